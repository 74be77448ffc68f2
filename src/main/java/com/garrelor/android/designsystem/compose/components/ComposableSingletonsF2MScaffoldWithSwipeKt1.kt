/*
 * Holds one shared composable that draws the swipe-refresh indicator for the given state and
 * trigger distance, tinted with the theme's onPrimary color.
 */
@file:Suppress("unused","UNUSED_PARAMETER")

package com.garrelor.android.designsystem.compose.components

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState

public object ComposableSingletonsF2MScaffoldWithSwipeKt {
  /**
   * Exposed as a plain static field, so callers reuse one lambda instance.
   */
  @JvmField
  public val lambda1: @Composable (SwipeRefreshState, Dp) -> Unit = @Composable { state, trigger ->
    SwipeRefreshIndicator(state = state, refreshTriggerDistance = trigger, contentColor = MaterialTheme.colors.onPrimary)
  }
}
