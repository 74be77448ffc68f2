/*
 * Passes each vehicle type change and its selected flag straight to the search view model; only
 * the view model reference is held.
 */
package com.pelriria.android.rent.ui.rent.composable

import com.pelriria.android.app.ui.search.SearchViewModel
import com.pelriria.android.rent.ui.rent.VehicleType

class VehicleTypeSelection(
    private val viewModel: SearchViewModel
) {

    fun onVehicleTypeChanged(
        vehicleType: VehicleType,
        selected: Boolean
    ) {
        viewModel.toggleVehicleType(vehicleType, selected)
    }

}
