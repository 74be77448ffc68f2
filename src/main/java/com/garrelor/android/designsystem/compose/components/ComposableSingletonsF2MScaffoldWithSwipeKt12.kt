/*
 * Same content as lambda10: one shared composable rendering backFab with an empty click lambda.
 */
@file:Suppress("unused","UNUSED_PARAMETER")

package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsF2MScaffoldWithSwipeKt12 {
  @JvmField
  val lambda12: @Composable () -> Unit = @Composable {
    backFab(onClick = {
    })
  }
}
