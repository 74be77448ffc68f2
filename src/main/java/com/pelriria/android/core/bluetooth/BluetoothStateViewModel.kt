/*
 * Exposes the current Bluetooth state and failures as LiveData for UI observers. It subscribes to
 * the broadcast receiver on construction, writes every received state into bleState, and cancels
 * that subscription in onCleared. enableBluetooth adds states from checking the adapter and from
 * the system enable prompt.
 */
package com.pelriria.android.core.bluetooth

import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelriria.android.basic.core.Failure
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class BluetoothStateViewModel(
    app: Application,
    private val bleStateReceiver: BluetoothStateBroadcastReceiver
) : AndroidViewModel(app) {

    /**
     * Created lazily on first access through getMutableBleState, which every reader and writer
     * goes through.
     */
    private val bleState = lazy { MutableLiveData<BluetoothState>() }
    private val failureEvent = SingleLiveEvent<Failure>()

    init {
       subscribeToBluetoothState()
    }

    private fun getMutableBleState() = bleState.value

    private fun handleBleState(bluetoothState: BluetoothState) {
        // Uses setValue, so callers must be on the main thread; the receiver flow and activity
        // results both deliver there.
        getMutableBleState().value = bluetoothState
    }

    private fun handleFailure(failure: Failure) {
        failureEvent.value = failure
    }

    fun getBleState(): LiveData<BluetoothState> = getMutableBleState()

    fun getFailureEvent() = failureEvent

    private fun onActivityResult(result: ActivityResult) {
        // An accepted prompt maps to StateTurningOn because the adapter has not finished enabling;
        // a cancel or any other result maps to StateOff.
        handleBleState(BluetoothState.StateTurningOn.takeIf { result.resultCode == Activity.RESULT_OK } ?: BluetoothState.StateOff)
    }

    fun enableBluetooth(activity: FragmentActivity) {
        val bleAdapter = BluetoothAdapter.getDefaultAdapter()

        val isEnabled = bleAdapter?.isEnabled == true

        when {
            bleAdapter == null -> handleBleState(BluetoothState.NotSupported)
            !isEnabled -> {
                val enableBLE = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                lateinit var launcher: ActivityResultLauncher<Intent>
                // Registering without a lifecycle owner works at any point in the activity's life
                // but is never cleaned up automatically, so the callback unregisters the launcher
                // once its single result arrives.
                launcher = activity.activityResultRegistry.register(
                    "enable_bluetooth", ActivityResultContracts.StartActivityForResult()) { result ->
                    launcher.unregister()
                    onActivityResult(result)
                }
                launcher.launch(enableBLE)
            }
            else -> handleBleState(BluetoothState.StateOn)
        }

    }

    private fun unsubscribeReceiver() {
        bleStateReceiver.unsubscribe()
    }

    @ExperimentalCoroutinesApi
    fun subscribeToBluetoothState() {
        bleStateReceiver.subscribeToBluetoothStateUpdates(::handleBleState, ::handleFailure)
    }

    override fun onCleared() {
        // Cancelling the collection makes the receiver drop its callback, so it stops forwarding
        // states to this ViewModel.
        unsubscribeReceiver()
        super.onCleared()
    }
}
