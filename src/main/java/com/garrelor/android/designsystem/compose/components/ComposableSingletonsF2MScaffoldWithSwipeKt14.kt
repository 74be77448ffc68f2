/*
 * Keeps one shared composable that draws hollowButton labelled "Text" with a white border and an
 * empty click handler.
 */
@file:Suppress("unused","UNUSED_PARAMETER")

package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsF2MScaffoldWithSwipeKt14 {
  @JvmField
  val lambda14: @Composable () -> Unit = @Composable {
    hollowButton(text = "Text", borderColor = Color.White, onClick = {
    })
  }
}
