/*
 * Wraps a click callback so that taps arriving within defaultInterval milliseconds of the last
 * accepted tap are dropped; since lastClickTime starts at zero, the first tap normally passes.
 */
package com.pelriria.android.core.view

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var defaultInterval: Int = 1000,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()

        if (now - lastClickTime < defaultInterval) {
            return
        }

        lastClickTime = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
