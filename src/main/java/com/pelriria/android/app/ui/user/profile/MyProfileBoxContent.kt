/*
 * Draws the profile screen body from one snapshot of state and callbacks. It wraps a scrolling
 * column in pull-to-refresh, and the column stacks the header, a back button and the profile
 * content. The header and the content get the same nullable onEntry callback.
 */
package com.pelriria.android.app.ui.user.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.garrelor.android.designsystem.compose.components.backFab
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.domain.model.DriverInfoStatus
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.pelriria.android.app.ui.user.profile.model.ProfileCompletion

/**
 * A data class, so equality covers every field, including the callback fields.
 */
internal data class MyProfileBoxContent(
    val isRefreshing: Boolean,
    val onRefresh: () -> Unit,
    val completion: ProfileCompletion,
    val onEntry: ((MyProfileEntries) -> Unit)?,
    val onBack: (() -> Unit)?,
    val showDriverInfo: Boolean,
    val status: DriverInfoStatus,
) {

    /**
     * This is a member extension on BoxScope, so it can be called only inside a Box content block
     * with an instance in scope.
     */
    @Composable
    fun BoxScope.invoke() {
        // The indicator shows as refreshing while the caller passes true. The caller must set it
        // back to false after onRefresh runs.
        SwipeRefresh(
            state = rememberSwipeRefreshState(isRefreshing = isRefreshing),
            indicator = { refreshState, refreshTrigger ->
                SwipeRefreshIndicator(state = refreshState, refreshTriggerDistance = refreshTrigger)
            },
            onRefresh = onRefresh,
        ) {
            // systemBarsPadding comes before verticalScroll, so the system-bar inset stays fixed
            // and is not scrolled away with the content.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .systemBarsPadding()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Children appear top to bottom in the order they are called: header, back button,
                // content.
                MyProfileHeader(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.screenHorizontal),
                    completion = completion,
                    onEntryClick = onEntry,
                )
                backFab(
                    modifier = Modifier.padding(start = MaterialTheme.spacing.contentPadding),
                    onClick = remember(onBack) { { onBack?.invoke() } },
                )
                MyProfileContent(
                    identityAvailable = showDriverInfo,
                    driverInfoStatus = status,
                    onEntryClick = onEntry,
                    modifier = Modifier
                        .padding(MaterialTheme.spacing.contentPadding)
                )
            }
        }
    }
}
