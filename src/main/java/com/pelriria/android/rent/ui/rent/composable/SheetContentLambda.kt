package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.garrelor.android.designsystem.compose.components.BoxWithFree2MoveBackground
import com.pelriria.android.app.ui.search.SearchViewModel
import com.pelriria.android.core.data.model.City
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation

/**
 * Holds the search sheet's state holders and callbacks so the sheet can be composed from one
 * object. Every value but flags is passed unchanged to RentSearchBox.
 */
class SheetContentLambda(
    private val offsetState: MutableState<Int>,
    private val reservations: State<List<Reservation>?>,
    private val viewModel: SearchViewModel,
    private val onRentClick: (Rent) -> Unit,
    private val startDate: State<Long>,
    private val endDate: State<Long>,
    private val city: State<City?>,
    private val onCityClick: () -> Unit,
    private val flags: Int
) {
    @Composable
    fun composeSheetContent(scope: ColumnScope) {
        // The search box fills the width and is built inside the BoxWithFree2MoveBackground content lambda,
        // whose receiver is passed on as the box scope.
        BoxWithFree2MoveBackground(
            modifier = Modifier.fillMaxWidth(),
            content = {
                RentSearchBox(
                    offsetState,
                    reservations,
                    viewModel,
                    onRentClick,
                    startDate,
                    endDate,
                    city,
                    onCityClick,
                )(this)
            }
        )
    }

}
