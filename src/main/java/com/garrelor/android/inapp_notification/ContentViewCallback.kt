/*
 * Re-declares the bottom bar's content animation hooks, so implementers must supply both fade
 * methods.
 */
package com.garrelor.android.inapp_notification

import com.google.android.material.snackbar.BaseTransientBottomBar

interface ContentViewCallback : BaseTransientBottomBar.ContentViewCallback {
    override fun animateContentIn(delay: Int, duration: Int)

    override fun animateContentOut(delay: Int, duration: Int)
}
