/*
 * Unregisters the stored receiver from the LocalBroadcastManager for the given context when a
 * Compose DisposableEffect leaves composition, undoing the registration it pairs with.
 */
package com.pelriria.android.app.ui.smarthome

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.localbroadcastmanager.content.LocalBroadcastManager

internal class BroadcastDisposableEffect(
    private val context: Context,
    private val receiver: SmartHomeBroadcastReceiver,
) : DisposableEffectResult {
    override fun dispose() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
    }
}
