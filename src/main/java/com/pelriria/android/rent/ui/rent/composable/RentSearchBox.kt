/*
 * Draws a white card with rounded top corners that fills its box and is pushed down by the current
 * list height plus 20 dp. Inside the card, RentSearchContent shows the search results. Every
 * constructor value except listHeight is forwarded unchanged to that content; listHeight only sets
 * the card's top padding.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.garrelor.android.designsystem.compose.theme.spacing
import com.pelriria.android.app.ui.search.SearchViewModel
import com.pelriria.android.core.data.model.City
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation

internal class RentSearchBox(
    private val listHeight: MutableState<Int>,
    private val reservationsState: State<List<Reservation>?>,
    private val searchViewModel: SearchViewModel,
    private val onRentClick: (Rent) -> Unit,
    private val fromState: State<Long>,
    private val toState: State<Long>,
    private val cityState: State<City?>,
    private val onCityClick: () -> Unit
) {
    @Composable
    operator fun invoke(
        scope: BoxScope
    ): Unit = renderBox(scope)

    @Composable
    private fun renderBox(boxScope: BoxScope) {
        // Reading listHeight here makes the card recompose whenever the height changes. The Int is
        // used directly as dp, so a height of 300 gives a top padding of 320 dp.
        val currentState = listHeight.value
        Card(
            Modifier
                .fillMaxSize()
                .padding(top = (currentState + 20).dp)
                .padding(horizontal = MaterialTheme.spacing.contentSpacing),
            RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            Color.White,
            elevation = 0.dp
        ) {
            // A new RentSearchContent is built on each recomposition and invoked at once to emit
            // its list inside the card.
            RentSearchContent(
                reservationsState,
                searchViewModel,
                onRentClick,
                fromState,
                toState,
                cityState,
                onCityClick
            )()
        }
    }
}
