/*
 * Closed set of Bluetooth adapter states; the receiver maps four of them and never produces
 * NotSupported.
 */
package com.pelriria.android.core.ui.bluetooth

sealed class BluetoothState {
    object StateOn : BluetoothState()
    object StateOff : BluetoothState()
    object StateTurningOn : BluetoothState()
    object StateTurningOff : BluetoothState()
    object NotSupported : BluetoothState()
}
