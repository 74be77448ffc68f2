/*
 * Closed set of Bluetooth adapter states, including the case where the device has no adapter.
 */
package com.pelriria.android.core.bluetooth

sealed class BluetoothState {
    object NotSupported: BluetoothState()
    object StateOff: BluetoothState()
    object StateTurningOff: BluetoothState()
    object StateOn: BluetoothState()
    object StateTurningOn: BluetoothState()
}
