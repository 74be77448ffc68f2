/*
 * Bundles a snackbar host state and a swipe-refresh state into one holder that Compose treats as
 * stable.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Stable
import com.google.accompanist.swiperefresh.SwipeRefreshState

@Stable
class F2MScaffoldWithSwipeState(
    val snackbarHostState: SnackbarHostState,
    val swipeRefreshState: SwipeRefreshState,
)
