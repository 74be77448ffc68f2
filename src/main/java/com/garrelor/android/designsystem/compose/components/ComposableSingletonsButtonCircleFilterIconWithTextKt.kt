package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable

// Shared composable lambda instance used by ButtonCircleFilterIconWithText.kt.
internal object ComposableSingletonsButtonCircleFilterIconWithTextKt {
  /**
   * One shared instance, so every reader gets the same lambda object.
   */
  val lambda1: @Composable () -> Unit = ComposableSingletonsButtonCircleFilterIconWithTextKt1
}
