/*
 * Holds composable lambdas as object properties, so each one is created once and reused by
 * reference. Each preview lambda renders DriverInfoWithCallbacks with a State built for one
 * DriverInfoStatus. The refresh indicator draws SwipeRefreshIndicator in the theme's primary
 * colour.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.garrelor.domain.model.DriverInfoStatus
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState

// Composable lambdas shared by the driver info screen and its previews
object ComposableSingletonsDriverInfoComposablesKt {

    val swipeRefreshIndicator: @Composable (SwipeRefreshState, Dp) -> Unit = { state, refreshTrigger ->
        SwipeRefreshIndicator(
            state,
            refreshTrigger,
            contentColor = MaterialTheme.colors.primary
        )
    }

    /**
     * Both empty lambdas draw nothing, for slots that must be filled but have no content.
     */
    val emptyContent: @Composable () -> Unit = {}

    val emptySlot: @Composable () -> Unit = {}

    val defaultStatePreview: @Composable () -> Unit = {
        DriverInfoWithCallbacks(DriverInfoScreenContract.State())
    }

    val refusedStatePreview: @Composable () -> Unit = {
        DriverInfoWithCallbacks(DriverInfoScreenContract.State(DriverInfoStatus.Refused))
    }

    val expiredStatePreview: @Composable () -> Unit = {
        DriverInfoWithCallbacks(DriverInfoScreenContract.State(DriverInfoStatus.Expired))
    }

    /**
     * The Validated preview also passes a two-element list of empty strings as the State's second
     * argument.
     */
    val validatedStatePreview: @Composable () -> Unit = {
        DriverInfoWithCallbacks(DriverInfoScreenContract.State(DriverInfoStatus.Validated, listOf("", "")))
    }
}
