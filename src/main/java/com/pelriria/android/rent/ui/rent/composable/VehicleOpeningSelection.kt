/*
 * Forwards a vehicle opening and its selected flag to the search view model, keeping no state
 * between calls.
 */
package com.pelriria.android.rent.ui.rent.composable

import com.pelriria.android.app.ui.search.SearchViewModel
import com.pelriria.android.rent.ui.rent.VehicleOpening

class VehicleOpeningSelection(
    private val viewModel: SearchViewModel
) {
    fun onVehicleOpeningChanged(
        opening: VehicleOpening,
        selected: Boolean
    ) {
        viewModel.toggleVehicleOpening(opening, selected)
    }
}
