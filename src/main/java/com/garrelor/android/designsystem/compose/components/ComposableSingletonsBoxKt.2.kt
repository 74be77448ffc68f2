package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable

// Shared composable lambda instances used by Box.kt.
internal object ComposableSingletonsBoxKt {
  val lambda1: @Composable () -> Unit = ComposableSingletonsBoxKt1

  val lambda2: @Composable () -> Unit = ComposableSingletonsBoxKt2

  val lambda3: @Composable () -> Unit = ComposableSingletonsBoxKt3

  /**
   * Used as the header of the collapsed box in ComposableSingletonsBoxKt6.
   */
  val lambda4: @Composable () -> Unit = ComposableSingletonsBoxKt4

  /**
   * Used there as that box's top content.
   */
  val lambda5: @Composable () -> Unit = ComposableSingletonsBoxKt5

  val lambda6: @Composable () -> Unit = ComposableSingletonsBoxKt6
}
