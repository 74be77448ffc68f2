/*
 * Fills a LazyColumn with one row per reservation from the current state and hands each row to a
 * shared ReservationItemRenderer. When the state holds null, no rows are added; an empty list
 * likewise gives zero rows.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

import com.pelriria.android.app.ui.search.SearchViewModel
import com.pelriria.android.core.data.model.City
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation

internal class ReservationListBuilder(
    private val reservationsState: State<List<Reservation>?>,
    private val searchViewModel: SearchViewModel,
    private val lastIndex: Int,
    private val onRentClick: (Rent) -> Unit,
    private val fromState: State<Long>,
    private val toState: State<Long>,
    private val cityState: State<City?>,
    private val onCityClick: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope): Unit = scope.populateList()
    private fun LazyListScope.populateList() {
        // The state is read once per build, so the renderer and the item count work from the same
        // list.
        val list = reservationsState.value
        if (list != null) {
            val itemRenderer = ReservationItemRenderer(
                list,
                searchViewModel,
                lastIndex,
                list,
                onRentClick,
                fromState,
                toState,
                cityState,
                onCityClick
            )
            // No key factory is passed, so rows are keyed by position. Every row gets the null
            // content type from IndexedContentTypeProvider.
            items(
                list.size,
                null,
                IndexedContentTypeProvider(list)
            ) { index ->
                itemRenderer(this, index)
            }
        }
    }
}
