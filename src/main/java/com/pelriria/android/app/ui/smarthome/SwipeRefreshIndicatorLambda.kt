/*
 * Draws the Accompanist swipe-refresh indicator for a given refresh state and trigger distance,
 * using the theme's surface color for its content.
 */
package com.pelriria.android.app.ui.smarthome

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.garrelor.android.designsystem.compose.components.withId
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState

internal object SwipeRefreshIndicatorLambda {
    @Composable
    fun renderIndicator(
        state: SwipeRefreshState,
        refreshTriggerDistance: Dp,
    ) {
        // state and refreshTriggerDistance are passed by position, so their order must match
        // SwipeRefreshIndicator's parameters; the modifier comes from withId with "loader".
        SwipeRefreshIndicator(
            state,
            refreshTriggerDistance,
            Modifier.withId("loader"),
            contentColor = MaterialTheme.colors.surface,
        )
    }
}
