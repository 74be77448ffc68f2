/*
 * Holds a preview lambda that renders SelectYourCityScreen with eight copies of the same mock city
 * and four callbacks that do nothing.
 */
package com.garrelor.android.features.cod.ui.screen.selectCity

import androidx.compose.runtime.Composable
import com.garrelor.android.features.cod.ui.screen.selectCity.model.PreviewMocks

/**
 * Being an object, its lambda is created once and then shared by every use.
 */
internal object ComposableSingletonsSelectYourCityComposableKt {
  // Preview content: the city selection screen filled with eight mock cities
  public val lambda: @Composable () -> Unit = {
    SelectYourCityScreen(
        false, null, listOf(
        PreviewMocks.instance.city,
        PreviewMocks.instance.city, PreviewMocks.instance.city, PreviewMocks.instance.city,
        PreviewMocks.instance.city, PreviewMocks.instance.city, PreviewMocks.instance.city,
        PreviewMocks.instance.city
    ), {
        }, {
        }, {
        }, {
        },
    )
  }
}
