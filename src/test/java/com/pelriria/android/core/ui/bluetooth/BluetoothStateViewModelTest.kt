package com.pelriria.android.core.ui.bluetooth

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import com.pelriria.android.core.di.coreModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The carsharing ride screen asks for the Bluetooth permission and connects to the car's box when
 * the device's Bluetooth turns on: the view model hears the system's broadcast.
 */
@RunWith(RobolectricTestRunner::class)
class BluetoothStateViewModelTest {

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private fun turnOn() {
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun bluetoothTurningOnIsPublished() {
        val viewModel = BluetoothStateViewModel(app, BluetoothStateBroadcastReceiver())
        shadowOf(Looper.getMainLooper()).idle()

        turnOn()

        assertEquals(BluetoothState.StateOn, viewModel.bleState.value)
    }

    /**
     * Two homes, each with its ride screen's view model made by the app's definitions: the old home
     * closes (its view model is cleared), the new one still hears Bluetooth, then closes too.
     */
    @Test
    fun aClosedHomeLeavesTheOtherOneHearingBluetooth() {
        val koin = startKoin { androidContext(app); modules(coreModule) }.koin
        try {
            val factory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = koin.get<BluetoothStateViewModel>() as T
            }
            val (oldHome, newHome) = ViewModelStore() to ViewModelStore()
            ViewModelProvider(oldHome, factory)[BluetoothStateViewModel::class.java]
            val live = ViewModelProvider(newHome, factory)[BluetoothStateViewModel::class.java]
            shadowOf(Looper.getMainLooper()).idle()

            oldHome.clear()
            turnOn()
            assertEquals(BluetoothState.StateOn, live.bleState.value)
            newHome.clear()
        } finally {
            stopKoin()
        }
    }
}
