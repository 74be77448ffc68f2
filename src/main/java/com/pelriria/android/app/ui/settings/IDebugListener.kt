/*
 * Declares a debug hook whose default takes a Context and does nothing.
 */
package com.pelriria.android.app.ui.settings

import android.content.Context

interface IDebugListener {

    fun onDebugRequested(context: Context) {
    }
}
