package com.garrelor.android.features.carsharing.ui.carsharing

import com.melrivio.carshare.ble.model.VlgVuboxStatus

/**
 * Forwards every Vubox status ([VlgVuboxStatus]) emitted by the Melrivio
 * BLE stack to the view-model as-is.
 */
internal class VuboxStatusHandler(
    private val viewModel: CarsharingViewModel,
) : (VlgVuboxStatus) -> Unit {

    /**
     * No filtering or de-duplication happens here, so repeated statuses reach the view-model too.
     */
    override fun invoke(status: VlgVuboxStatus) {
        viewModel.onVuboxStatusChanged(status)
    }
}
