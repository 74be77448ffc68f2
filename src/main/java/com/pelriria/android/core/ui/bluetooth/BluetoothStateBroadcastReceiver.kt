/*
 * Turns Bluetooth adapter state broadcasts into a Flow of BluetoothState that is collected on the
 * main dispatcher. subscribeToBluetoothStateUpdates starts the collection, which installs the
 * callback field. onReceive maps each broadcast and pushes it through that field into the flow.
 * Until a subscription is active the field is null and broadcasts are dropped; unsubscribe cancels
 * the collection, which clears the field again.
 */
package com.pelriria.android.core.ui.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.basic.core.cancelIfActive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive

class BluetoothStateBroadcastReceiver : BroadcastReceiver() {

    private var job: Job? = null
    /**
     * Non-null only while a flow collection is active.
     */
    private var callback: BluetoothStateCallback? = null

    /**
     * Register a state change listener that call both `onNewStateReceive()` and `handleFailure()` in CoroutineScope(Dispatchers.Main)
     */
    fun subscribeToBluetoothStateUpdates(onNewStateReceive: (BluetoothState) -> Unit, handleFailure: (Failure) -> Unit) {
        // conflate keeps only the newest state when the listener lags. Because catch sits after
        // onEach, an exception thrown by onNewStateReceive is also reported as GenericError, and
        // collection then stops.
        job = bluetoothStateFlow()
            .conflate()
            .onEach { onNewStateReceive(it) }
            .catch { handleFailure(Failure.GenericError(it.message)) }
            .launchIn(CoroutineScope(Dispatchers.Main))
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (BluetoothAdapter.ACTION_STATE_CHANGED == intent.action) {
            // A missing extra defaults to ERROR, which is ignored like any other unlisted value.
            when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                BluetoothAdapter.STATE_OFF -> callback?.onBluetoothStateChanged(BluetoothState.StateOff)
                BluetoothAdapter.STATE_ON -> callback?.onBluetoothStateChanged(BluetoothState.StateOn)
                BluetoothAdapter.STATE_TURNING_OFF -> callback?.onBluetoothStateChanged(BluetoothState.StateTurningOff)
                BluetoothAdapter.STATE_TURNING_ON -> callback?.onBluetoothStateChanged(BluetoothState.StateTurningOn)
            }
        }
    }

    private fun bluetoothStateFlow(): Flow<BluetoothState> = callbackFlow<BluetoothState> {

        val callback = object : BluetoothStateCallback {
            override fun onBluetoothStateChanged(state: BluetoothState) {
                if (isActive) {
                    trySend(state)
                }
            }
        }

        this@BluetoothStateBroadcastReceiver.callback = callback

        // Runs when the collecting job is cancelled, so onReceive stops forwarding states.
        awaitClose { this@BluetoothStateBroadcastReceiver.callback = null }
    }

    fun unsubscribe() {
        job?.cancelIfActive()
    }

    interface BluetoothStateCallback {
        fun onBluetoothStateChanged(state: BluetoothState)
    }
}
