/*
 * Holds a composable taking a Float that draws a Button with an empty click handler, reusing
 * lambda11 for its label.
 */
@file:Suppress("unused","UNUSED_PARAMETER")

package com.garrelor.android.designsystem.compose.components

import androidx.compose.material.Button
import androidx.compose.runtime.Composable

internal object ComposableSingletonsF2MScaffoldWithSwipeKt13 {
  @JvmField
  val lambda13: @Composable (Float) -> Unit = @Composable {
    Button(onClick = {
    }, content = ComposableSingletonsF2MScaffoldWithSwipeKt11.lambda11)
  }
}
