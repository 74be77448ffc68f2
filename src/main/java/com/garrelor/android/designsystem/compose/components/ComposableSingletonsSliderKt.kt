package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.garrelor.android.designsystem.compose.theme.primary
import com.garrelor.android.designsystem.compose.theme.primaryAlt
import com.garrelor.android.designsystem.compose.theme.surfaceGrey

public object ComposableSingletonsSliderKt {
  @JvmField
  public var lambda1: @Composable () -> Unit = @Composable {
    // The slider starts at 1500, inside the 1000 to 3000 range. The added-price keys cover both
    // ends in steps of 500. onValueChange writes each value back to state, which is what moves the
    // thumb. Nothing runs when the added price changes. With FIRST_AND_LAST, only the end ticks at
    // 1000 and 3000 are marked.
    Column(
      modifier = Modifier.fillMaxWidth().background(Color.White),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
      content = {
        var state by remember{mutableStateOf(1500f)}
        F2MHorizontalSimpleSlider(
          value = state,
          currency = "Mi.",
          addedPrices = mapOf(1000.0f to 10, 1500.0f to 15, 2000.0f to 20, 2500.0f to 25, 3000.0f to 30),
          addedPriceCurrency = "EUR",
          valueRange = 1000.0f..3000.0f,
          onValueChange = {state = it},
          onAddedPriceChanged = {},
          mode = TickMode.FIRST_AND_LAST,
          activeTrackColor = primary,
          inactiveTrackColor = surfaceGrey,
          currentValueColor = surfaceGrey,
          boundsColor = primaryAlt,
          addedPriceColor = primary
        )
      },
    )
  }

  public fun getLambda1(): @Composable () -> Unit {
    return lambda1
  }
}
