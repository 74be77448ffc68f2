/*
 * Renders the profile's driver info screen from a state flow held by a view model.
 * DriverInfoScreen collects the view model's state and passes it, along with its refresh method,
 * to DriverInfoWithCallbacks. That function draws a swipe-to-refresh column holding a status line,
 * one image per document URL, and an add button. statusTextId picks the status line's string from
 * the failure and the status.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.garrelor.android.designsystem.compose.components.F2MButton
import com.garrelor.android.designsystem.compose.components.F2MScaffold
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.domain.model.DriverInfoStatus
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.pelriria.android.app.R
import org.koin.androidx.compose.koinViewModel

/**
 * The driver info screen of the profile: the state comes from [model], and pulling down loads the
 * profile's driver info again.
 */
@Composable
fun DriverInfoScreen(
    onAddDriverInfoClick: () -> Unit,
    onBackClick: () -> Unit,
    model: DriverInfoViewModel = koinViewModel(),
) {
    // Each new state emitted by the flow recomposes the screen below with that value.
    val state by model.stateFlow.collectAsState()
    // Keeping the layout in a function that takes plain state and lambdas lets it be shown without
    // a view model, since every callback has an empty default.
    DriverInfoWithCallbacks(
        state = state,
        onAddDriverInfoClick = onAddDriverInfoClick,
        onBackClick = onBackClick,
        onRefresh = model::refresh,
    )
}

/**
 * Shows the status of the driver info, the documents already sent, and the add button while new
 * papers can be sent (no driver info yet, refused or expired).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DriverInfoWithCallbacks(
    state: DriverInfoScreenContract.State,
    onAddDriverInfoClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onRefresh: () -> Unit = {},
) {
    // The title reuses the add button's string.
    F2MScaffold(
        modifier = Modifier.fillMaxSize(),
        title = stringResource(id = R.string.unicorn_adddriverinfo_button),
        onBackClick = onBackClick,
    ) {
        // The refresh spinner follows state.isLoading, so it stays visible for as long as the view
        // model reports a load, whether that load began with a pull or not.
        SwipeRefresh(
            state = rememberSwipeRefreshState(isRefreshing = state.isLoading),
            onRefresh = onRefresh,
            indicator = ComposableSingletonsDriverInfoComposablesKt.swipeRefreshIndicator,
        ) {
            // The column scrolls on its own, so a long list of documents stays reachable inside
            // the refresh container.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(MaterialTheme.spacing.medium)
            ) {
                // Nothing is drawn when statusTextId gives null.
                statusTextId(state)?.let {
                    Text(text = stringResource(id = it), style = MaterialTheme.typography.body1)
                }
                // Each URL is loaded by Coil into a full-width image 180 dp high, scaled to fit
                // without cropping and given no content description.
                state.documents.forEach { url ->
                    Image(
                        painter = rememberAsyncImagePainter(url),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(180.dp)
                            .padding(top = MaterialTheme.spacing.medium)
                    )
                }
                // The button appears only for None, Refused and Expired, so Pending,
                // SendingInProgress and every other status hide it; a failed load does not hide it
                // by itself.
                if (state.driverInfoStatus == DriverInfoStatus.None ||
                    state.driverInfoStatus == DriverInfoStatus.Refused ||
                    state.driverInfoStatus == DriverInfoStatus.Expired
                ) {
                    F2MButton(
                        text = stringResource(id = R.string.unicorn_adddriverinfo_button),
                        onClick = onAddDriverInfoClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = MaterialTheme.spacing.medium)
                    )
                }
            }
        }
    }
}

/** A failed load wins over the status; no driver info and a validated one show no text. */
private fun statusTextId(state: DriverInfoScreenContract.State): Int? = when {
    // Branches are tried in order, so a failure together with a Refused status shows the fetch
    // error, not the refused text.
    state.failure != null -> R.string.unicorn_driverInfos_fetch_error
    // Pending and SendingInProgress share one message.
    state.driverInfoStatus == DriverInfoStatus.Pending ||
        state.driverInfoStatus == DriverInfoStatus.SendingInProgress -> R.string.unicorn_driverInfos_check_pending
    state.driverInfoStatus == DriverInfoStatus.Refused -> R.string.unicorn_driverInfos_check_refused
    state.driverInfoStatus == DriverInfoStatus.Expired -> R.string.unicorn_driverInfos_license_expired
    else -> null
}
