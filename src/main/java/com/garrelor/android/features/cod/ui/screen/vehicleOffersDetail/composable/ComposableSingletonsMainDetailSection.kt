/*
 * Holds one reusable composable lambda that renders MainDetailSection in its loaded state, with
 * isLoading false, using the vehicle offer from the shared PreviewMock instance.
 */
package com.garrelor.android.features.cod.ui.screen.vehicleOffersDetail.composable

import androidx.compose.runtime.Composable
import com.garrelor.android.features.cod.ui.screen.vehicleOffers.model.PreviewMock

object ComposableSingletonsMainDetailSection {
  @JvmField
  val mainDetailSectionContent: @Composable () -> Unit = {
    MainDetailSection(
      isLoading = false,
        item = PreviewMock.instance.vehicleOffer
    )
  }
}
