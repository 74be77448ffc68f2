/*
 * Holds one composable lambda in an object, so the same instance is reused wherever a
 * swipe-refresh indicator slot expects a function of refresh state and trigger distance.
 */
package com.pelriria.android.app.ui.user.profile

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState

object MyProfileComposableSingletons {

    // Pull-to-refresh indicator tinted with the theme's primary color
    val refreshIndicator: @Composable (SwipeRefreshState, Dp) -> Unit = { refreshState, refreshTrigger ->
        SwipeRefreshIndicator(
            state = refreshState,
            refreshTriggerDistance = refreshTrigger,
            contentColor = MaterialTheme.colors.primary
        )
    }
}
