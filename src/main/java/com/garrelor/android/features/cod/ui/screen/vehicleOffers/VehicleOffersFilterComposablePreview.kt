/*
 * Renders VehicleOffersFilterComposable with a sample price filter, two categories (mini false,
 * compact true) and empty lambdas for every callback.
 */
package com.garrelor.android.features.cod.ui.screen.vehicleOffers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.ui.screen.vehicleOffers.model.CategoryUiModel
import com.garrelor.android.features.cod.ui.screen.vehicleOffers.model.PriceFilterUiModel

@Composable
private fun Content() {
    val priceFilterUiModel = PriceFilterUiModel("EUR", 150, 700, 300, 500)
    val categories = mapOf(
        CategoryUiModel(R.drawable.ic_services_mini, R.string.mini) to false,
        CategoryUiModel(R.drawable.ic_services_compact, R.string.compact) to true,
    )
    // Arguments are positional, so which parameter each value feeds, such as the 0, depends on the
    // composable's parameter order.
    VehicleOffersFilterComposable(
        Modifier,
        priceFilterUiModel,
        categories,
        0,
        {},
        {},
        {},
        { _ -> },
        { _, _ -> },
    )
}
