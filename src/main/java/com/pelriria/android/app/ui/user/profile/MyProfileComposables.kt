/*
 * Builds the user profile screen in Jetpack Compose: a pull-to-refresh, scrolling column holding a
 * completion header and a card of three navigable entries. MyProfileScreen collects the view
 * model's state and refreshing flows and passes plain values to MyProfile, which hands them on to
 * MyProfileHeader and MyProfileContent. Clicks travel back up as MyProfileEntries values through
 * one nullable onEntryClick callback, so a null callback makes every entry inert. Beyond scroll,
 * pull-refresh and animation state, the composables keep nothing of their own, so every label,
 * colour and visibility here is recomputed from the arguments on each recomposition.
 */
package com.pelriria.android.app.ui.user.profile

import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.garrelor.android.designsystem.compose.components.AnimatedLinearProgressIndicator
import com.garrelor.android.designsystem.compose.components.BoxWithFree2MoveBackground
import com.garrelor.android.designsystem.compose.components.Free2MoveCard
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.onSurfaceDark
import com.garrelor.android.designsystem.compose.theme.primaryDark
import com.garrelor.android.designsystem.compose.theme.surfaceGrey
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.domain.model.DriverInfoStatus
import com.google.accompanist.flowlayout.FlowRow
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.user.profile.model.ProfileCompletion
import org.koin.androidx.compose.koinViewModel

/**
 * Stateless profile layout: the caller owns isRefreshing and must set it back to false after
 * onRefresh runs, or the indicator keeps spinning.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MyProfile(
    profileCompletion: ProfileCompletion,
    identityAvailable: Boolean,
    driverInfoStatus: DriverInfoStatus,
    onEntryClick: ((MyProfileEntries) -> Unit)? = null,
    onHelpClick: (() -> Unit)? = null,
    onRefresh: () -> Unit = {},
    isRefreshing: Boolean = false
) {
    BoxWithFree2MoveBackground {
        // The state calls onRefresh when a pull is released past its threshold; passing
        // isRefreshing keeps the indicator in step with the caller's flag.
        val pullRefreshState = rememberPullRefreshState(refreshing = isRefreshing, onRefresh = onRefresh)
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState)
        ) {
            // verticalScroll makes the column a nested-scroll source, which the pullRefresh
            // modifier on the parent Box needs in order to see the overscroll of a pull; it also
            // lets the content scroll when it is taller than the screen.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(MaterialTheme.spacing.medium)
            ) {
                MyProfileHeader(
                    modifier = Modifier.fillMaxWidth(),
                    completion = profileCompletion,
                    onEntryClick = onEntryClick
                )
                MyProfileContent(
                    identityAvailable = identityAvailable,
                    driverInfoStatus = driverInfoStatus,
                    onEntryClick = onEntryClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = MaterialTheme.spacing.medium)
                )
            }
            // Composed after the column so it is drawn on top of the content, pinned to the top
            // centre of the Box.
            PullRefreshIndicator(
                refreshing = isRefreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}

/**
 * Card of three entries separated by dividers; each entry reports a fixed MyProfileEntries value
 * and only if onEntryClick is non-null.
 */
@Composable
fun MyProfileContent(
    identityAvailable: Boolean,
    driverInfoStatus: DriverInfoStatus,
    onEntryClick: ((MyProfileEntries) -> Unit)?,
    modifier: Modifier,
) {
    Free2MoveCard(
        modifier = modifier,
        onClick = {}
    ) {
        Column {
            // Identity entry: it is clickable only when identityAvailable is true, and it never
            // has a subtitle.
            MyProfileEntry(
                modifier = Modifier,
                iconRes = R.drawable.ic_24px_user,
                text = stringResource(id = R.string.unicorn_myprofilepage_link1),
                subtitle = null,
                enabled = identityAvailable,
                contentDesc = "INFOS",
                onClick = { onEntryClick?.invoke(MyProfileEntries.INFOS) }
            )
            Divider(
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium),
                color = surfaceGrey.copy(alpha = 0.2f)
            )
            // Driver entry; its subtitle, enabled and highlighted flags all come from
            // driverInfoStatus. Pending gives a subtitle, disabled, not highlighted;
            // SendingInProgress does the same with a loading subtitle; Refused or Expired give a
            // subtitle, enabled and highlighted; any other status gives no subtitle, enabled, not
            // highlighted.
            MyProfileEntry(
                modifier = Modifier,
                iconRes = R.drawable.ic_driver_license_40dp,
                text = stringResource(id = R.string.unicorn_myprofilepage_link2),
                subtitle = when (driverInfoStatus) {
                    DriverInfoStatus.Pending -> stringResource(id = R.string.unicorn_myprofilepage_mydriverinfosubtitle)
                    DriverInfoStatus.SendingInProgress -> stringResource(id = R.string.unicorn_adddriverinfo_loading_message)
                    DriverInfoStatus.Refused -> stringResource(id = R.string.unicorn_smarthome_rent_widget_documents_refused)
                    DriverInfoStatus.Expired -> stringResource(id = R.string.unicorn_myprofilepage_mydriverinfosubtitle_expired)
                    else -> null
                },
                enabled = driverInfoStatus != DriverInfoStatus.Pending && driverInfoStatus != DriverInfoStatus.SendingInProgress,
                highlighted = driverInfoStatus == DriverInfoStatus.Refused || driverInfoStatus == DriverInfoStatus.Expired,
                contentDesc = "DRIVER",
                onClick = { onEntryClick?.invoke(MyProfileEntries.DRIVER) }
            )
            Divider(
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium),
                color = surfaceGrey.copy(alpha = 0.2f)
            )
            // Invoices entry: always enabled, with no subtitle and no highlight.
            MyProfileEntry(
                modifier = Modifier,
                iconRes = R.drawable.ic_40px_factures,
                text = stringResource(id = R.string.unicorn_myprofilepage_link3),
                subtitle = null,
                enabled = true,
                contentDesc = "INVOICES",
                onClick = { onEntryClick?.invoke(MyProfileEntries.INVOICES) }
            )
        }
    }
}

/**
 * Renders one preview per state from MyProfileViewStateProvider; callbacks keep their defaults, so
 * clicks and pulls do nothing here.
 */
@Preview
@Composable
fun MyProfileDefaultPreview(
    @PreviewParameter(MyProfileViewStateProvider::class) state: MyProfileViewState
) {
    Free2MoveTheme {
        MyProfile(
            profileCompletion = state.profileCompletion,
            identityAvailable = state.identityAvailable,
            driverInfoStatus = state.driverInfoStatus
        )
    }
}

/**
 * Components
 */
@Composable
fun MyProfileEntry(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    text: String,
    subtitle: String? = null,
    enabled: Boolean = subtitle.isNullOrEmpty(),
    highlighted: Boolean = false,
    contentDesc: String,
    onClick: () -> Unit
) {
    // mergeDescendants makes accessibility services read icon, title and subtitle as one node.
    // Because padding comes before clickable in the chain, the touch area is inset by the
    // horizontal padding. The enabled default of the parameters means an entry with a non-empty
    // subtitle is disabled unless the caller passes enabled explicitly.
    Row(
        modifier = modifier
            .semantics(mergeDescendants = true) {}
            .fillMaxWidth()
            .height(72.dp)
            .padding(horizontal = MaterialTheme.spacing.medium)
            .clickable(
                enabled = enabled,
                onClick = onClick
            )
    ) {
        // Fixed 40dp slot so titles line up across entries whatever the icon's own width; the icon
        // is decorative and has no content description.
        Box(
            modifier = Modifier
                .width(40.dp)
                .align(Alignment.CenterVertically)
        ) {
            Icon(
                modifier = Modifier.align(Alignment.Center),
                painter = painterResource(iconRes),
                contentDescription = null,
                tint = surfaceGrey
            )
        }
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
        ) {
            // The badge is always composed and only its colour switches between primary and
            // transparent, so the title keeps the same position whether highlighted or not.
            BadgedBox(
                badge = {
                    Badge(backgroundColor = if (highlighted) MaterialTheme.colors.primary else Color.Transparent)
                }
            ) {
                // Title colour signals state: primaryDark when enabled, surfaceGrey when disabled;
                // it is clipped to one line with an ellipsis.
                Text(
                    modifier = Modifier
                        .padding(end = MaterialTheme.spacing.xSmall)
                        .withId(contentDesc),
                    text = text,
                    color = if (enabled) primaryDark else surfaceGrey,
                    style = MaterialTheme.typography.body1,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // Shown only for a non-empty subtitle, so a null or "" subtitle leaves just the title
            // inside the 72dp row.
            AnimatedVisibility(visible = !subtitle.isNullOrEmpty()) {
                Text(
                    modifier = Modifier,
                    text = subtitle.toString(),
                    color = surfaceGrey,
                    style = MaterialTheme.typography.body2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Title over an optional completion block; the block is clickable as a whole and reports
 * MyProfileEntries.DETAILS.
 */
@Composable
fun MyProfileHeader(
    modifier: Modifier,
    completion: ProfileCompletion,
    onEntryClick: ((MyProfileEntries) -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            modifier = Modifier.withId("txtMyProfileTitle"),
            text = stringResource(id = R.string.unicorn_myprofilepage_title),
            color = Color.White,
            style = MaterialTheme.typography.h6
        )

        // The completion block appears only while progress is in [0, 1): for example -1 hides it,
        // 0.5 shows it, and 1.0 hides it once the profile is complete.
        AnimatedVisibility(visible = completion.progress >= 0f && completion.progress < 1f) {
            // Content is still composed while the exit animation runs, so this check stops a
            // negative progress from reaching the gauge; progress 1.0 still passes and stays drawn
            // while it animates out.
            if (completion.progress >= 0f) {
                MyProfileHeaderCompletion(
                    modifier = Modifier
                        .padding(top = MaterialTheme.spacing.xxSmall)
                        .clickable(
                            onClick = { onEntryClick?.invoke(MyProfileEntries.DETAILS) }
                        ),
                    progress = completion.progress,
                    availableServices = completion.availableServices,
                    unavailableServices = completion.unavailableServices
                )
            }
        }
    }
}

/**
 * Percentage line with an info icon, a progress bar, a subtitle, then chips for available and
 * unavailable services. The percentage is progress times 100, truncated by toInt, so 0.456 is
 * shown as "45%".
 */
@Composable
private fun MyProfileHeaderCompletion(
    @FloatRange(from = 0.0, to = 1.0) progress: Float,
    availableServices: List<String>,
    unavailableServices: List<String>,
    modifier: Modifier
) {
    Column(
        modifier = modifier
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The text is pinned to the top-start of the parent and the icon is placed at its end.
            // Linking the icon's top and bottom to the text centres it vertically on the text
            // line.
            val (icon, text) = createRefs()

            Text(
                modifier = Modifier
                    .constrainAs(text) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .withId("txtMyProfileCompletion"),
                text = stringResource(R.string.unicorn_profile_completiongauge, "${(progress * 100).toInt()}%"),
                color = Color.White,
                style = MaterialTheme.typography.subtitle1
            )
            // Its contentDescription repeats the test id, so it is announced even though the block
            // has no separate action.
            Icon(
                modifier = Modifier
                    .size(18.dp)
                    .constrainAs(icon) {
                        start.linkTo(text.end)
                        top.linkTo(text.top)
                        bottom.linkTo(text.bottom)
                    }
                    .withId("iconInfoCompletion"),
                painter = painterResource(id = R.drawable.ic_18px_information),
                contentDescription = "iconInfoCompletion",
                tint = Color.White
            )
        }

        // Receives the same progress as the percentage text, so the bar and the number always
        // agree.
        AnimatedLinearProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.spacing.small),
            progress = progress,
            color = Color.White,
            contentDescription = "progressMyProfileCompletion"
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.spacing.mediumLarge),
            text = stringResource(R.string.unicorn_profile_completion_subtitle),
            color = Color.White,
            style = MaterialTheme.typography.body2,
        )

        // Chips wrap onto new lines with 5dp between them on both axes; with both lists empty the
        // row has no content but keeps its top padding.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.spacing.large),
            mainAxisSpacing = 5.dp,
            crossAxisSpacing = 5.dp
        ) {
            // Available services come first, each as a solid chip whose id is derived from the
            // service name, so duplicate names give duplicate ids.
            for (service in availableServices) {
                Box(
                    modifier = Modifier
                        .semantics(mergeDescendants = true) {}
                        .height(30.dp)
                        .background(
                            color = onSurfaceDark,
                            shape = RoundedCornerShape(3.dp)
                        )
                ) {
                    Text(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(horizontal = MaterialTheme.spacing.small)
                            .withId("textServiceAvailable_$service"),
                        text = service,
                        style = MaterialTheme.typography.body2,
                        color = Color.White
                    )
                }
            }
            // Unavailable services follow the available ones, with a faint background, a padlock
            // and text at half alpha.
            for (service in unavailableServices) {
                Box(
                    modifier = Modifier
                        .semantics(mergeDescendants = true) {}
                        .height(30.dp)
                        .background(
                            color = Color.White.copy(alpha = 0.05f),
                            shape = RoundedCornerShape(3.dp)
                        )
                ) {
                    Row(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(horizontal = MaterialTheme.spacing.small)
                    ) {
                        // Decorative padlock with no content description; the merged semantics on
                        // the chip leave only the service name to be read.
                        Icon(
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .height(14.dp),
                            painter = painterResource(R.drawable.ic_padlock_close),
                            contentDescription = null,
                            tint = Color.White.copy(alpha = 0.5f)
                        )
                        Text(
                            modifier = Modifier
                                .padding(start = MaterialTheme.spacing.xSmall)
                                .withId("textServiceUnavailable_$service"),
                            text = service,
                            style = MaterialTheme.typography.body2,
                            color = Color.White.copy(alpha = 0.5f)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Entry point that binds MyProfile to the view model, which Koin supplies by default.
 */
@Composable
fun MyProfileScreen(model: MyProfileViewModel = koinViewModel(), onHelpClick: (() -> Unit)? = null) {
    // collectAsState subscribes both flows, so any new state or refreshing value recomposes the
    // whole profile.
    val state = model.state.collectAsState()
    val refreshing = model.refreshing.collectAsState()
    // Entry clicks go to postNavEntry and pulls go to refreshFullProfile; the refreshing flow
    // feeds isRefreshing so that the view model is what stops the indicator.
    return MyProfile(
        profileCompletion = state.value.profileCompletion,
        identityAvailable = state.value.identityAvailable,
        driverInfoStatus = state.value.driverInfoStatus,
        onEntryClick = model::postNavEntry,
        onHelpClick = onHelpClick,
        onRefresh = model::refreshFullProfile,
        isRefreshing = refreshing.value
    )
}
