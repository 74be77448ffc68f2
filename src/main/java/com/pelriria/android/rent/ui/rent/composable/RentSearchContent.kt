/*
 * Shows the reservation results in a LazyColumn. The column's content comes from
 * ReservationListBuilder, which receives the states, view model and click callbacks given here.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.pelriria.android.app.ui.search.SearchViewModel
import com.pelriria.android.core.data.model.City
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation

internal class RentSearchContent(
    private val reservationsState: State<List<Reservation>?>,
    private val searchViewModel: SearchViewModel,
    private val onRentClick: (Rent) -> Unit,
    private val fromState: State<Long>,
    private val toState: State<Long>,
    private val cityState: State<City?>,
    private val onCityClick: () -> Unit
) {
    @Composable
    operator fun invoke(): Unit = renderContent()

    @Composable
    private fun renderContent() {
        // The value passed as lastIndex is zero-based, so 1 means the second row. When there is
        // only one result, the city card follows that single row instead.
        LazyColumn(
            content = ReservationListBuilder(
                reservationsState,
                searchViewModel,
                // the city card goes after the second result
                1,
                onRentClick,
                fromState,
                toState,
                cityState,
                onCityClick
            )
        )
    }
}
