/*
 * Forwards a new radius, unchecked and unconverted, to the search view model.
 */
package com.pelriria.android.rent.ui.rent.composable

import com.pelriria.android.app.ui.search.SearchViewModel

class RadiusSelection(
    private val viewModel: SearchViewModel
) {
    fun onRadiusChanged(newRadius: Double) {
        viewModel.setRadius(newRadius)
    }
}
