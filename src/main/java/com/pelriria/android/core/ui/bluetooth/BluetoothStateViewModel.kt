/*
 * Tracks the Bluetooth adapter's on/off state for the UI and can ask the user to turn Bluetooth
 * on. State comes in two ways: from the broadcast receiver, which is subscribed and registered in
 * init and released in onCleared, and from requestEnable, which reports the adapter's current
 * state or the outcome of the system enable dialog. Both ways end in handleBleState, which writes
 * bleStateData; receiver failures go to failureEvent instead.
 */
package com.pelriria.android.core.ui.bluetooth

import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.basic.lifecycle.SingleLiveEvent

class BluetoothStateViewModel(
    app: Application,
    private val bleStateReceiver: BluetoothStateBroadcastReceiver
) : AndroidViewModel(app) {

    /**
     * Publish the Bluetooth state
     */
    private val bleStateData: MutableLiveData<BluetoothState> by lazy { MutableLiveData<BluetoothState>() }
    /**
     * Read-only view of bleStateData; it holds no value until the first state is handled.
     */
    val bleState: LiveData<BluetoothState> get() = bleStateData

    /**
     * Publish failure
     */
    val failureEvent = SingleLiveEvent<Failure>()

    init {
        // Subscribes at construction so that state changes are published before any caller asks;
        // onCleared undoes this. The receiver hears the adapter's changes once registered.
        subscribeToBluetoothStateUpdates()
        app.registerReceiver(bleStateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    /**
     * Undoes init in reverse order: it stops the receiver callbacks, then unregisters the receiver
     * from the same application context it was registered with.
     */
    override fun onCleared() {
        unsubscribeFromBluetoothStateUpdates()
        getApplication<Application>().unregisterReceiver(bleStateReceiver)
        super.onCleared()
    }

    /**
     * Request Bluetooth to be enabled
     *
     * @param activity The activity to use as parent when sending the request
     */
    fun requestEnable(activity: FragmentActivity) {
        // A null default adapter means the device has no Bluetooth, reported as NotSupported; if
        // the adapter is already enabled, StateOn is published at once without a dialog.
        val bleAdapter = BluetoothAdapter.getDefaultAdapter()
        when {
            bleAdapter == null -> handleBleState(BluetoothState.NotSupported)
            bleAdapter.isEnabled.not() -> {
                val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                // lateinit lets the callback refer to the launcher that the registration returns,
                // so each registration removes itself after its one result and the fixed key is
                // free for the next call.
                lateinit var launcher: ActivityResultLauncher<Intent>
                launcher = activity.activityResultRegistry
                    .register("enable_bluetooth", ActivityResultContracts.StartActivityForResult()) { result ->
                        launcher.unregister()
                        // RESULT_OK maps to StateTurningOn rather than StateOn, since the adapter
                        // may not be on yet; any other result code, such as the user declining,
                        // gives StateOff.
                        handleBleState(
                            if (result.resultCode == Activity.RESULT_OK)
                                BluetoothState.StateTurningOn
                            else
                                BluetoothState.StateOff
                        )
                    }
                launcher.launch(intent)
            }
            else -> handleBleState(BluetoothState.StateOn)
        }
    }

    /**
     * Request Bluetooth state updates
     */
    fun subscribeToBluetoothStateUpdates() = bleStateReceiver.subscribeToBluetoothStateUpdates(
        onNewStateReceive = ::handleBleState,
        handleFailure = ::handleFailure
    )

    /**
     * Unregister from Bluetooth updates
     */
    private fun unsubscribeFromBluetoothStateUpdates() = bleStateReceiver.unsubscribe()

    private fun handleBleState(state: BluetoothState) {
        bleStateData.value = state
    }

    private fun handleFailure(failure: Failure) {
        failureEvent.value = failure
    }
}
