/*
 * Keeps one reusable composable that shows backFab with an empty click lambda.
 */
@file:Suppress("unused","UNUSED_PARAMETER")

package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsF2MScaffoldWithSwipeKt10 {
  @JvmField
  val lambda10: @Composable () -> Unit = @Composable {
    backFab(onClick = {
    })
  }
}
