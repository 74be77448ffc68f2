/*
 * Passes each broadcast intent, which may be null, to whatever callback the Compose State holds at
 * receipt time, so newer callbacks apply without re-registering.
 */
package com.pelriria.android.app.ui.smarthome

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.State

internal class SmartHomeBroadcastReceiver(
    private val callback: State<(Intent?) -> Unit>,
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        callback.value.invoke(intent)
    }
}
