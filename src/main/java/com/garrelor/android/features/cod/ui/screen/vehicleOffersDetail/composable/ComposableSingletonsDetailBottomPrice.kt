/*
 * Holds one reusable composable lambda that shows DetailBottomPrice with fixed sample price,
 * commitment and mileage, each passed as a preformatted string.
 */
package com.garrelor.android.features.cod.ui.screen.vehicleOffersDetail.composable

import androidx.compose.runtime.Composable

object ComposableSingletonsDetailBottomPrice {
  @JvmField
  val detailBottomPriceContent: @Composable () -> Unit = {
    DetailBottomPrice(
        priceWithCurrency = "230 €",
        commitment = "12 months",
        mileage = "850 km"
    )
  }
}
