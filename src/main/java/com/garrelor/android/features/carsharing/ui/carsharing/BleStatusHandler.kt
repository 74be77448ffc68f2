/*
 * Forwards each BluetoothMgr.BluetoothStatus it is invoked with to the view model's
 * onBluetoothStatusChanged, unchanged.
 */
package com.garrelor.android.features.carsharing.ui.carsharing

import com.melrivio.carshare.ble.BluetoothMgr

private class BleStatusHandler(private val viewModel: CarsharingViewModel) : (BluetoothMgr.BluetoothStatus) -> Unit {
    override fun invoke(it: BluetoothMgr.BluetoothStatus) {
        viewModel.onBluetoothStatusChanged(it)
    }
}
