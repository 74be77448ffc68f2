/*
 * Holds two fixed composable lambdas, one that draws nothing and one that draws CarSectionShimmer
 * with its default arguments.
 */
package com.garrelor.android.features.cod.ui.screen.vehicleOffersDetail.composable

import androidx.compose.runtime.Composable

object ComposableSingletonsCarSectionShimmer {
  // Composable content that renders nothing
  @JvmField
  val emptyContent: @Composable () -> Unit = {}

  @JvmField
  val carSectionShimmerContent: @Composable () -> Unit = { CarSectionShimmer() }
}
