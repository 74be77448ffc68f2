/*
 * Renders a loyalty profile screen with Jetpack Compose. LoyaltyProfileScreen reads state from the
 * view model and shows a loader until the state is non-null. LoyaltyProfileBody then fills a swipe
 * scaffold's three slots. The header holds a back button, the top slot shows rank and points, and
 * the bottom slot holds an earn-more-points button above a progress bar between a start rank and
 * an end rank. The content slot is a horizontal pager of rank cards that animates to the current
 * rank once. Each card overlays a medal on a card listing the rank's rewards.
 */
package com.garrelor.android.core.ui.loyalty.profile

import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garrelor.android.core.ui.R
import com.garrelor.android.core.ui.utils.lifecycleAwareState
import com.garrelor.android.designsystem.compose.components.AnimatedLoyaltyLinearProgressIndicator
import com.garrelor.android.designsystem.compose.components.DefaultButtonStyle
import com.garrelor.android.designsystem.compose.components.F2MButtonSize
import com.garrelor.android.designsystem.compose.components.Free2MoveCard
import com.garrelor.android.designsystem.compose.components.F2MScaffoldWithSwipe
import com.garrelor.android.designsystem.compose.components.LoyaltyStep
import com.garrelor.android.designsystem.compose.components.backFab
import com.garrelor.android.designsystem.compose.components.defaultButton
import com.garrelor.android.designsystem.compose.components.F2mLoader
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.CheckIconColor
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.TextPrimaryColor
import com.garrelor.android.designsystem.compose.theme.TextSecondaryColor
import com.garrelor.android.designsystem.compose.theme.spacing
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import java.util.Date

/**
 * Base font sizes in sp; TitleContent adds to the first and third as its fontSize argument drops
 * below 1.
 */
private const val titleLargeFontSize = 28
private const val titleMidFontSize = 26
private const val titleBaseFontSize = 24
private const val rankMedalSize = 42
/**
 * Used as the minimum height of each RewardItem row, not as a width.
 */
val rewardItemWidth = 23.dp

/**
 * Design-time preview of the whole body inside the app theme.
 */
@Composable
@Preview
private fun LoyaltyProfileBodyPreview() {
    Free2MoveTheme {
        LoyaltyProfileBodySample()
    }
}

/**
 * Stateless layout: every value comes from state and every click is forwarded to the caller's
 * lambdas, so it can be previewed without a view model.
 */
@Composable
internal fun LoyaltyProfileBody(
    state: LoyaltyProfileContract.State,
    onFabClick: () -> Unit,
    onEarnMorePointClick: () -> Unit,
    onRankInfoClick: () -> Unit,
) {

    F2MScaffoldWithSwipe(
        modifier = Modifier
            .fillMaxSize(),
        title = "",
        headerContent = {
            backFab(onClick = { onFabClick() })
        },
        bottomContent = {
            SubTitleContent(
                startRankTitle = state.startRankTitle,
                startRankPoint = state.startRankPoint,
                startRankValid = state.startRankValid,
                startRankHasPrevious = state.startRankHasPrevious,

                endRankTitle = state.endRankTitle,
                endRankPoint = state.endRankPoint,
                endRankValid = state.endRankValid,
                endRankHasNext = state.endRankHasNext,

                points = state.currentPoint,
                onClick = onEarnMorePointClick
            )
        },
        topContent = { fontSize ->
            TitleContent(
                fontSize,
                state.currentRank.title,
                state.currentPoint
            )
        },
        content = {
            state.apply {
                // The pager opens on the rank flagged current; if none is flagged, indexOfFirst
                // gives -1, which is mapped to page 0.
                val ranks = state.ranks
                val ranksIndex =
                    ranks.indexOfFirst { it.current }.takeIf { it != -1 } ?: 0

                // Turns the remaining points into a total target. For example, currentPoint 120
                // and maintainRemainingPoints 30 give 150. Zero or negative gives 0, which the
                // card treats as "no maintain message".
                val remainingPoints = if (maintainRemainingPoints > 0) {
                    currentPoint + maintainRemainingPoints
                } else 0

                LoyaltyRanksViewPager(
                    list = ranks,
                    initPage = ranksIndex,
                    date = expiryDate,
                    pointsToMaintain = remainingPoints,
                    pointsToNext = nextRemainingPoints,
                    onRankInfoClick = onRankInfoClick
                )
            }
        }
    )


}

/**
 * The fontSize value from the scaffold drives both text sizes linearly and is not clamped. At 1
 * the title is 24sp and the points are 28sp; at 0 they are 26sp and 42sp.
 */
@Composable
internal fun TitleContent(fontSize: Float = 0f, title: String, points: Int) {

    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // 2 * (1 - fontSize) adds at most 2sp to the title, while the points line below gains up
        // to 14sp, so the points shrink faster as fontSize rises.
        val fixedTitleFontSize = titleBaseFontSize + (2 * (1 - fontSize))
        val fixedPointFontSize = titleLargeFontSize + (14 * (1 - fontSize))

        Text(
            text = stringResource(
                id = R.string.unicorn_loyalty_program_profile_reward_level_title,
                title
            ),
            modifier = Modifier.withId("text_rank"),
            style = MaterialTheme.typography.h5.copy(
                color = Color.White,
                fontSize = fixedTitleFontSize.sp
            )
        )

        Text(
            text = stringResource(
                id = R.string.unicorn_loyalty_program_profile_reward_level_subtitle,
                points
            ),
            modifier = Modifier.withId("text_points"),
            style = MaterialTheme.typography.h3.copy(
                color = Color.White,
                fontSize = fixedPointFontSize.sp,
                fontWeight = FontWeight.Bold,
            ),
        )
    }
}

@Composable
@Preview
private fun LoyaltyProfileTitlePreview() {
    Free2MoveTheme {
        TitleContent(0f, "", 0)
    }
}

/**
 * Builds two LoyaltyStep values and feeds them, with two fractions of the point range, to an
 * animated progress bar below a secondary button.
 */
@Composable
internal fun SubTitleContent(

    startRankTitle: String,
    startRankPoint: Int,
    startRankValid: Boolean,
    startRankHasPrevious: Boolean,

    endRankTitle: String,
    endRankPoint: Int,
    endRankValid: Boolean,
    endRankHasNext: Boolean,

    points: Int,
    onClick: () -> Unit
) {


    // A start rank with a previous rank is a Join step and one without is a Cap. The label uses
    // the plus-prefixed string only when startRankPoint is above 0. The start counts as reached
    // only while the end is not, so at most one of the two steps is marked reached.
    val startStep: LoyaltyStep = if (startRankHasPrevious) {
        LoyaltyStep.Join(
            name = startRankTitle,
            point = stringResource(
                id = if (startRankPoint > 0)
                    R.string.unicorn_loyalty_program_pluspts
                else R.string.unicorn_loyalty_program_pts,
                startRankPoint
            ),
            reached = startRankValid && !endRankValid
        )
    } else {
        LoyaltyStep.Cap(
            name = startRankTitle,
            point = stringResource(
                id = if (startRankPoint > 0)
                    R.string.unicorn_loyalty_program_pluspts
                else R.string.unicorn_loyalty_program_pts,
                startRankPoint
            ),
            reached = startRankValid && !endRankValid
        )
    }

    // Unlike the start, the end label always uses the plus-prefixed string, even for 0 points.
    val endStep = if (endRankHasNext)
        LoyaltyStep.Join(
            name = endRankTitle,
            point = stringResource(
                R.string.unicorn_loyalty_program_pluspts,
                endRankPoint
            ),
            reached = endRankValid
        )
    else LoyaltyStep.Cap(
        name = endRankTitle,
        point = stringResource(
            R.string.unicorn_loyalty_program_pluspts,
            endRankPoint
        ),
        reached = endRankValid
    )

    // A Join start step shifts the bar's initial value back by 10 points; a Cap start does not.
    val sValue = when (startStep) {
        is LoyaltyStep.Cap -> 0
        is LoyaltyStep.Join -> 10
    }

    // Points between the start rank and the end rank
    val pointsRange = endRankPoint.toFloat() - startRankPoint

    // Initial fill of the bar. For example, a Join start at 100 and an end at 300 give range 200
    // and (100 - 10) / 200 = 0.45. NaN appears only when both numerator and range are 0, as in the
    // all-zero preview, and is replaced with 0.
    val startProgressionS = ((startRankPoint - sValue) / pointsRange)
        .let {
            if (it.isNaN()) 0f else it
        }

    // Divides the raw point total by the range without subtracting the start point and without
    // clamping. For example, 250 points over range 200 gives 1.25.
    val progression = (points / pointsRange).let {
        if (it.isNaN()) 0f else it
    }

    Column(modifier = Modifier.fillMaxWidth()) {

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
        // The button is inset by the same huge spacing used for a Cap end of the bar, so they line
        // up when there is no previous rank.
        defaultButton(
            text = stringResource(
                id = R.string.unicorn_loyalty_program_profile_reward_ear_more_points_cta
            ),
            modifier = Modifier
                .padding(start = MaterialTheme.spacing.huge)
                .withId("button_earn_point"),
            size = F2MButtonSize.Medium,
            style = DefaultButtonStyle.Secondary,
            onClick = onClick
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.extraLarge))


        // Cap ends get outer padding so the bar stops short of the edge. Join ends get label
        // padding instead, because the bar runs to the edge toward the neighbouring rank.
        AnimatedLoyaltyLinearProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = if (!startRankHasPrevious) MaterialTheme.spacing.huge else 0.dp,
                    end = if (!endRankHasNext) MaterialTheme.spacing.huge else 0.dp
                ),
            progress = progression,
            initialValue = startProgressionS,
            startStep = startStep,
            endStep = endStep,
            startLabelPadding = if (startRankHasPrevious) MaterialTheme.spacing.huge else 0.dp,
            endLabelPadding = if (endRankHasNext) MaterialTheme.spacing.extraSmall else 0.dp
        )


    }
}

/**
 * All-zero arguments make pointsRange 0, so both fractions go through the NaN branch and become 0.
 */
@Composable
@Preview
private fun LoyaltyProfileSubTitlePreview() {
    Free2MoveTheme {

        SubTitleContent(
            "",
            0,
            false,
            false,
            "",
            0,
            false,
            false,
            0,
            {})
    }
}

/**
 * The view model defaults to one resolved by Koin; callers can pass their own, for example in
 * tests.
 */
@Composable
fun LoyaltyProfileScreen(
    model: LoyaltyProfileViewModel = koinViewModel(),
    onFabClick: () -> Unit,
    onEarnMorePointClick: () -> Unit,
    onRankInfoClick: () -> Unit,
) {
    // The state is obtained through lifecycleAwareState from the current lifecycle owner,
    // model.stateFlow and model.state.
    val state by lifecycleAwareState(LocalLifecycleOwner.current, model.stateFlow, model.state)

    // Because state is a delegated property, Kotlin cannot smart-cast it after this null check,
    // which is why the else branch uses !!.
    if (state == null) {
        F2mLoader()
    } else {
        LoyaltyProfileBody(
            state = state!!,
            onFabClick,
            onEarnMorePointClick,
            onRankInfoClick
        )
    }
}

/**
 * Shows one card per rank. Only the current rank and those before it get maintain points, and only
 * the current rank gets next points.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun LoyaltyRanksViewPager(
    list: List<RankItem>,
    initPage: Int = 0,

    date: Date,
    pointsToMaintain: Int,
    pointsToNext: Int,

    onRankInfoClick: () -> Unit,

    ) {
    // The pager state starts on page 0; the current rank is reached by the animated scroll below,
    // not by an initial page.
    val state = rememberPagerState()

    val scope = rememberCoroutineScope()

    // Vertical scroll wraps the whole pager, so tall cards scroll with the page rather than inside
    // each card.
    var modifier: Modifier = Modifier
        .fillMaxWidth()
        .verticalScroll(rememberScrollState())
    // A single page gets no pager content padding, so the column is padded instead
    if (list.size <= 1) {
        modifier = modifier.padding(horizontal = MaterialTheme.spacing.medium)
    }

    Column(modifier = modifier) {
        // With more than one page, equal start and end padding lets the neighbouring cards show at
        // the sides; with one page the column padding is used instead.
        HorizontalPager(
            count = list.size,
            modifier = Modifier.fillMaxWidth(),
            state = state,
            contentPadding = PaddingValues(
                start = if (list.size > 1) MaterialTheme.spacing.large else 0.dp,
                end = if (list.size > 1) MaterialTheme.spacing.large else 0.dp
            ),
            verticalAlignment = Alignment.Top
        ) { page ->
            LoyaltyRankCard(
                modifier = Modifier,
                item = list[page],
                date = date,
                pointsToMaintain = if (page <= initPage) pointsToMaintain else 0,
                pointsToNext = if (page == initPage) pointsToNext else 0,
                onClick = onRankInfoClick
            )
        }
    }

    // The constant key runs this effect once while the pager stays in composition. The launch goes
    // into the remembered scope, which stays active as long as this composable does.
    LaunchedEffect(key1 = true) {
        scope.launch {
            state.animateScrollToPage(initPage)
        }
    }
}

/**
 * The medal is drawn last in a top-centred Box so it overlaps the card's top edge. The card's top
 * padding and the doubled inner padding keep the text below the medal.
 */
@Composable
private fun LoyaltyRankCard(
    modifier: Modifier = Modifier,

    item: RankItem,

    date: Date,
    pointsToMaintain: Int,
    pointsToNext: Int,

    onClick: () -> Unit
) {
    Column(modifier = modifier) {
        Box(contentAlignment = Alignment.TopCenter) {
            Free2MoveCard(
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.spacing.extraSmall)
                    .padding(top = MaterialTheme.spacing.huge)
            ) {
                Column(
                    modifier = Modifier
                        .padding(MaterialTheme.spacing.medium)
                        .padding(top = MaterialTheme.spacing.huge * 2)
                ) {
                    Text(
                        text = stringResource(
                            id = R.string.unicorn_loyalty_program_profile_rank_title,
                            item.title
                        ),
                        modifier = Modifier.withId("text_rank_reward"),
                        style = MaterialTheme.typography.h5.copy(color = TextPrimaryColor)
                    )

                    // The whole advice row, text and info icon together, triggers onClick.
                    Row(modifier = Modifier.clickable(onClick = onClick)) {
                        val context = LocalContext.current
                        // Message priority is points to maintain, then points to next, then the
                        // rank's threshold. The two date messages format the same date as a
                        // numeric date in the device locale.
                        val advice = when {
                            pointsToMaintain > 0 -> stringResource(
                                id = R.string.unicorn_loyalty_program_profile_rank_current_maintain,
                                pointsToMaintain,
                                DateUtils.formatDateTime(
                                    context,
                                    date.time,
                                    DateUtils.FORMAT_NUMERIC_DATE
                                )
                            )
                            pointsToNext > 0 -> stringResource(
                                id = R.string.unicorn_loyalty_program_profile_rank_current_next,
                                pointsToNext,
                                DateUtils.formatDateTime(
                                    context,
                                    date.time,
                                    DateUtils.FORMAT_NUMERIC_DATE
                                )
                            )

                            else -> stringResource(
                                id = R.string.unicorn_loyalty_program_profile_rank_next,

                                item.threshold
                            )
                        }
                        Text(
                            text = advice,
                            modifier = Modifier
                                .weight(1f)
                                .withId("text_rank_advice"),
                            style = MaterialTheme.typography.body1.copy(color = TextSecondaryColor)
                        )
                        // The empty contentDescription gives the info icon no spoken label; the
                        // row's text carries the meaning.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_18px_information),
                            contentDescription = "",
                            modifier = Modifier.size(14.dp),
                            tint = TextSecondaryColor
                        )
                    }

                    Column {
                        // Each reward sits between two small spacers. With three rewards, dividers
                        // follow indices 0 and 1, and none follows the last.
                        item.rewards.forEachIndexed { index, reward ->
                            Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
                            RewardItem(
                                Modifier.withId("RewardItem_$index"),
                                reward
                            )
                            Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))

                            if (index < item.rewards.size - 1) {
                                // əxir dan əvvəlkına qədər
                                Divider(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(1.dp),
                                    color = TextSecondaryColor.copy(alpha = .2f)
                                )
                            }

                        }
                    }
                }
            }

            // Declared after the card inside the Box, so it is drawn on top of it.
            RewardMedalComposable(
                modifier = Modifier,
                item = item
            )
        }
    }
}


/**
 * A fixed 100 by 93 dp card. The logo takes whatever height the 30 dp band below leaves. The band
 * is filled with the brush from item.gradient() and shows the rank title centred in white.
 */
@Composable
private fun RewardMedalComposable(
    modifier: Modifier = Modifier,
    item: RankItem
) {
    Free2MoveCard(
        modifier = modifier
            .width(100.dp)
            .height(93.dp),
        elevation = 4.dp,
    ) {
        Column {
            Image(
                painter = painterResource(id = R.drawable.img_logo_f2m_gradient),
                contentDescription = "image_logo",
                modifier = Modifier.weight(1f)
            )

            Box(
                modifier = Modifier
                    .height(30.dp)
                    .fillMaxWidth()
                    .background(
                        item.gradient()
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = item.title,
                    modifier = Modifier.withId("RankTitle"),
                    style = MaterialTheme.typography.body1.copy(color = Color.White)
                )
            }
        }
    }
}

/**
 * A check icon followed by text that takes the remaining width, so long reward text wraps instead
 * of pushing the icon out. Each row is at least rewardItemWidth tall.
 */
@Composable
private fun RewardItem(modifier: Modifier = Modifier, reward: RankItem.Reward) {
    Row(
        modifier = modifier.heightIn(min = rewardItemWidth),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_field_check),
            contentDescription = "check_image",
            modifier = Modifier.width(16.dp),
            tint = CheckIconColor
        )
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))
        Text(
            text = reward.text,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.body1.copy(color = TextPrimaryColor)
        )
    }
}
