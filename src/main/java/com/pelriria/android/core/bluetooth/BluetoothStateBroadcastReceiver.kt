/*
 * Turns Bluetooth adapter state broadcasts into a flow whose values reach caller-supplied handlers
 * on the main thread. onReceive passes mapped states to the callback field, which exists only
 * while the flow is being collected. subscribeToBluetoothStateUpdates starts that collection and
 * unsubscribe cancels it, which clears the callback.
 */
package com.pelriria.android.core.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.pelriria.android.basic.core.Failure
import com.pelriria.android.basic.core.cancelIfActive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BluetoothStateBroadcastReceiver : BroadcastReceiver() {

    private var job: Job? = null
    private var callback: BluetoothStateCallback? = null

    interface BluetoothStateCallback {
        fun onStateChanged(state: BluetoothState)
    }

    @ExperimentalCoroutinesApi
    private fun bluetoothStateFlow(): Flow<BluetoothState> = callbackFlow<BluetoothState> {
        // Set only once collection starts, so broadcasts that arrive before any subscription are
        // ignored.
        callback = object : BluetoothStateCallback {
            override fun onStateChanged(state: BluetoothState) {
                if (!isActive) return
                offer(state)
            }
        }
        // Suspends until cancellation, then detaches the callback so onReceive stops forwarding.
        awaitClose { callback = null }
    }

    @ExperimentalCoroutinesApi
    fun subscribeToBluetoothStateUpdates(onNewStateReceive: (BluetoothState) -> Unit,
                                         handleFailure:(Failure) -> Unit) {
        val flow = bluetoothStateFlow()
            .conflate()
            .onEach {
                onNewStateReceive.invoke(it)
            }.catch {
                handleFailure.invoke(Failure.GenericError(it.message))
            }

        // A new main-dispatcher scope, so handlers run on the main thread and the job lives until
        // unsubscribe cancels it.
        job = flow.launchIn(CoroutineScope(Dispatchers.Main))
    }


    fun unsubscribe() {
        job?.cancelIfActive()
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
            // A missing extra yields ERROR, which matches no branch and is ignored, as is any
            // other unlisted value.
            val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
            when (state) {
                BluetoothAdapter.STATE_OFF -> callback?.onStateChanged(BluetoothState.StateOff)
                BluetoothAdapter.STATE_TURNING_ON -> callback?.onStateChanged(BluetoothState.StateTurningOn)
                BluetoothAdapter.STATE_ON -> callback?.onStateChanged(BluetoothState.StateOn)
                BluetoothAdapter.STATE_TURNING_OFF -> callback?.onStateChanged(BluetoothState.StateTurningOff)
            }
        }
    }
}
