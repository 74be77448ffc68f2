/*
 * Holds one reusable composable lambda that draws OtherSectionShimmer with its default arguments.
 */
package com.garrelor.android.features.cod.ui.screen.vehicleOffersDetail.composable

import androidx.compose.runtime.Composable

object ComposableSingletonsOtherSectionShimmer {
  @JvmField
  val otherSectionShimmerContent: @Composable () -> Unit = { OtherSectionShimmer() }
}
