/*
 * Relays transmission type changes to the search view model and stores nothing.
 */
package com.pelriria.android.rent.ui.rent.composable

import com.pelriria.android.app.ui.search.SearchViewModel
import com.pelriria.android.rent.ui.rent.TransmissionType

class TransmissionTypeSelection(
    private val viewModel: SearchViewModel
) {
    fun onTransmissionTypeChanged(
        transmissionType: TransmissionType,
        selected: Boolean
    ) {
        // Both arguments pass through untouched, so the view model alone decides what the selected
        // flag does.
        viewModel.toggleTransmissionType(transmissionType, selected)
    }
}
