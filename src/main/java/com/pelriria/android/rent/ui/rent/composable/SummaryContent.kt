/*
 * Composable function object that draws the total price block, taking its title from the held
 * State via getTitle and its price text from the view model each time it is invoked.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.pelriria.android.rent.ui.rent.RPRSummaryViewModel

private class SummaryContent(
    private val model: RPRSummaryViewModel,
    private val state: State<String>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        totalPriceComposable(
            title = state.getTitle(),
            totalPrice = model.getTotalPriceText()
        )
    }
}
