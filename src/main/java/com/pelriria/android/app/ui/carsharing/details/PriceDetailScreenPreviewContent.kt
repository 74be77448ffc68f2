/*
 * Renders PriceDetailScreen with fixed sample data, invoked through its invoke operator. The
 * unnamed false argument and the empty onBackPress are fixed inputs, so back navigation does
 * nothing here.
 */
package com.pelriria.android.app.ui.carsharing.details

import androidx.compose.runtime.Composable
import com.pelriria.android.core.data.model.Price

public object PriceDetailScreenPreviewContent {
    @Composable
    public operator fun invoke() {
        PriceDetailScreen(
            imageUrl = "",
            fullVehicleName ="Peugeot 208",
            model = mapOf("Pricing" to PriceFragment.PricingListItem(
                "contentDesc",
                listOf(
                    PriceFragment.PricingItem(
                        Price(100, "EUR"),
                        "price sample"
                    )
                )
            )),
            false,
            priceFooter = "100 $",
            priceFooterLegalDescription = "Legal description",
            onBackPress = {},
        )
    }
}
