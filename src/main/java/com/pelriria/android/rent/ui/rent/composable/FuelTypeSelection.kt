/*
 * Passes each fuel type change, with its selected flag unchanged, straight to the search view
 * model and holds no state of its own.
 */
package com.pelriria.android.rent.ui.rent.composable

import com.pelriria.android.app.ui.search.SearchViewModel
import com.pelriria.android.rent.ui.rent.FuelType

class FuelTypeSelection(
    private val viewModel: SearchViewModel
) {
    fun onFuelTypeChanged(fuelType: FuelType, selected: Boolean) {
        viewModel.toggleFuelType(fuelType, selected)
    }
}
