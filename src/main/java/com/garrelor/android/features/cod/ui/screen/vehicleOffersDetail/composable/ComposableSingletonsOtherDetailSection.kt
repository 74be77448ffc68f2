/*
 * Holds one reusable composable lambda that renders OtherDetailSection, not loading, with a
 * two-item list that repeats the same PreviewMocks otherDetail entry, so the section gets more
 * than one entry.
 */
package com.garrelor.android.features.cod.ui.screen.vehicleOffersDetail.composable

import androidx.compose.runtime.Composable
import com.garrelor.android.features.cod.ui.screen.vehicleOffersDetail.model.PreviewMocks

object ComposableSingletonsOtherDetailSection {
  @JvmField
  val otherDetailSectionContent: @Composable () -> Unit = {
    OtherDetailSection(
      otherDetails = listOf(PreviewMocks.instance.otherDetail, PreviewMocks.instance.otherDetail),
        isLoading = false
    )
  }
}
