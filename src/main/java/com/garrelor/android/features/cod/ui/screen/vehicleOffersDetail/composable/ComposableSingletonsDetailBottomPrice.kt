package com.garrelor.android.features.cod.ui.screen.vehicleOffersDetail.composable

import androidx.compose.runtime.Composable

object ComposableSingletonsDetailBottomPrice {
  /**
   * Values are passed as ready-formatted text, currency and units included.
   */
  @JvmField
  val detailBottomPriceContent: @Composable () -> Unit = {
    detailBottomPrice(
        monthlyPrice = "230 €",
        period = "12 months",
        yearlyKm = "850 km"
    )
  }
}
