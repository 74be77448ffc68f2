/*
 * Renders one row of the results list: a rent widget for the reservation at the index, then a
 * spacer. The city card follows when the row is at the chosen position and the duration is valid.
 * The final row also gets extra bottom spacing above the navigation bar. items supplies the row
 * data and list supplies the size checks; ReservationListBuilder passes the same list for both.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.garrelor.android.designsystem.compose.theme.spacing
import com.pelriria.android.app.ui.search.SearchViewModel
import com.pelriria.android.core.data.model.City
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation

internal class ReservationItemRenderer(
    private val items: List<Reservation>,
    private val searchViewModel: SearchViewModel,
    private val lastIndex: Int,
    private val list: List<Reservation>,
    private val onRentClick: (Rent) -> Unit,
    private val fromState: State<Long>,
    private val toState: State<Long>,
    private val cityState: State<City?>,
    private val onCityClick: () -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ): Unit = renderItem(scope, index)

    @Composable
    private fun renderItem(
        scope: LazyItemScope,
        index: Int
    ) {
        // Every reservation here must be a Rent with non-null from and to, or the cast or the !!
        // throws. Reading fromState and toState subscribes the row to changes in either.
        val data = items[index]
        RentSearchWidgetComposable(
            Modifier
                .clickable(onClick = RentClickAction(onRentClick, data)),
            data as Rent,
            (data as Rent).getDailyPrice(),
            searchViewModel.formatAppointmentTime(data.from!!, fromState.value),
            searchViewModel.formatAppointmentTime(data.to!!, toState.value)
        )
        Spacer(Modifier.height(MaterialTheme.spacing.contentSpacing))
        // The city card follows the item at lastIndex, or the last item when the list is shorter
        if (
            (index == lastIndex || index < lastIndex && list.size == 1 + index) &&
            searchViewModel.isDurationValid()
        ) {
            // With lastIndex 1, five results put the card after index 1. A single result has index
            // 0, which is below 1 with size 1, so the card follows index 0. No card is shown while
            // the city is null.
            val cityValue = cityState.value
            if (cityValue != null) {
                // remember keyed on onCityClick keeps the same CityClickAction across
                // recompositions until the callback itself changes.
                val rememberedValue = remember(onCityClick) { CityClickAction(onCityClick) }
                CSInRentSearchWidget(
                    Modifier.clickable(onClick = rememberedValue),
                    cityValue
                )
                Spacer(Modifier.height(MaterialTheme.spacing.contentSpacing))
            }
        }
        // Only the final row adds navigation bar padding, so the last item can scroll clear of the
        // system bar.
        if (index == list.size - 1) {
            Spacer(Modifier.navigationBarsPadding().height(MaterialTheme.spacing.contentSpacing))
        }
    }
}
