/*
 * Keeps one shared composable lambda that renders ColorSection at full width with a fixed list of
 * six colors, each paired with its label string.
 */
package com.garrelor.android.features.cod.ui.screen.vehicleOffersDetail.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garrelor.android.features.cod.R

/**
 * The colors are Long literals, and ColorSection receives them in list order, so the list order is
 * the order it is given the colors and labels.
 */
object ComposableSingletonsColorSection {
  // Each pair holds an ARGB color value and the string resource describing it
  @JvmField
  val colorSectionContent: @Composable () -> Unit = {
    ColorSection(
      modifier = Modifier.fillMaxWidth(),
      colors = listOf(
          0xFFFFFFFF to R.string.unicorn_cod_available_colors_disc_white,
          0xFF000000 to R.string.unicorn_cod_available_colors_disc_black,
          0xFFD7D7D7 to R.string.unicorn_cod_available_colors_disc_grey,
          0xFF0350C3 to R.string.unicorn_cod_available_colors_disc_blue,
          0xFF5C5C5C to R.string.unicorn_cod_available_colors_disc_darkgrey,
          0xFFC30303 to R.string.unicorn_cod_available_colors_disc_red
      ),
    )
  }
}
