/*
 * Renders VehicleOffersScreen with fixed sample data and a no-op lambda for every callback, so the
 * screen shows state but reacts to no input.
 */
package com.garrelor.android.features.cod.ui.screen.vehicleOffers

import androidx.compose.runtime.Composable
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.ui.screen.vehicleOffers.model.CategoryUiModel
import com.garrelor.android.features.cod.ui.screen.vehicleOffers.model.PreviewMock
import com.garrelor.android.features.cod.ui.screen.vehicleOffers.model.PriceFilterUiModel

@Composable
private fun Content() {
    val offer = PreviewMock.instance.vehicleOffer
    // The same offer instance appears three times, so every entry is identical.
    val offers = listOf(offer, offer, offer)
    val priceFilterUiModel = PriceFilterUiModel("EUR", 150, 700, 300, 500)
    // Both keys are built from the same arguments, so if CategoryUiModel compares by value, mapOf
    // keeps only the last pair, mapped to true.
    val categories = mapOf(
        CategoryUiModel(R.drawable.ic_services_compact, R.string.compact) to false,
        CategoryUiModel(R.drawable.ic_services_compact, R.string.compact) to true,
    )
    VehicleOffersScreen(
        offers,
        false,
        true,
        {},
        {},
        null,
        {},
        {},
        10,
        true,
        priceFilterUiModel,
        categories,
        {},
        {},
        {},
        { _ -> },
        { _, _ -> },
    )
}
