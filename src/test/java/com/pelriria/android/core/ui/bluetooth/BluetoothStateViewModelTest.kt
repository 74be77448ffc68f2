package com.pelriria.android.core.ui.bluetooth

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The carsharing ride screen asks for the Bluetooth permission and connects to the car's box when
 * the device's Bluetooth turns on: the view model hears the system's broadcast.
 */
@RunWith(RobolectricTestRunner::class)
class BluetoothStateViewModelTest {

    @Test
    fun bluetoothTurningOnIsPublished() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val viewModel = BluetoothStateViewModel(app, BluetoothStateBroadcastReceiver())
        shadowOf(Looper.getMainLooper()).idle()

        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(BluetoothState.StateOn, viewModel.bleState.value)
    }
}
