/*
 * Forwards each seat count and its selected flag to the search view model; nothing is stored or
 * checked here.
 */
package com.pelriria.android.rent.ui.rent.composable

import com.pelriria.android.app.ui.search.SearchViewModel
import com.pelriria.android.rent.ui.rent.NumberOfSeats

class SeatNumberSelection(
    private val viewModel: SearchViewModel
) {
    fun onNumberOfSeatsChanged(
        numberOfSeats: NumberOfSeats,
        selected: Boolean
    ) {
        viewModel.toggleSeatNumber(numberOfSeats, selected)
    }
}
