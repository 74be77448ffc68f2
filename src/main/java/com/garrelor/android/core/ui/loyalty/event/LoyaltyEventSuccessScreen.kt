/*
 * Shows the success screen of a loyalty event as a column of animated parts: points earned inside
 * a ring, a title, an optional description and a progress bar between two ranks. The entry
 * composable reads state from the view model and passes it to the body. The body keeps one
 * remembered MutableTransitionState per part and hands those same objects to the view model
 * through callbacks on every composition. It then sets their targets from the VisibleState values
 * in that state. Each part composable only wraps its content in AnimatedVisibility, so all show
 * and hide timing comes from those shared transition states.
 */
package com.garrelor.android.core.ui.loyalty.event

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource

import com.garrelor.android.core.ui.R
import com.garrelor.android.core.ui.utils.lifecycleAwareState
import com.garrelor.android.designsystem.compose.animation.F2MDefaultAnimation
import com.garrelor.android.designsystem.compose.components.AnimatedLoyaltyLinearProgressIndicator
import com.garrelor.android.designsystem.compose.components.AnimationParams
import com.garrelor.android.designsystem.compose.components.F2MCircularProgressBox
import com.garrelor.android.designsystem.compose.components.BoxWithFree2MoveBackground
import com.garrelor.android.designsystem.compose.components.LoyaltyStep
import com.garrelor.android.designsystem.compose.components.LoyaltyLinearProgressIndicatorSize
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.spacing

/**
 * Description text that fades in and out. The Box keeps a minimum height even while the text is
 * hidden, so the parts below stay where they are. The default visibleState is built in a default
 * argument and is not remembered, so a caller that omits it gets a fresh, already visible state on
 * each recomposition.
 */
@Composable
private fun eventDescContent(
        modifier: Modifier,
        text: String,
        visibleState: MutableTransitionState<Boolean> = MutableTransitionState(true),
) {
    // Room for three lines of text
    val minHeight = with(LocalDensity.current) {
        // The sp font size is converted with the current density and font scale; a 14.sp body2 at
        // font scale 1 gives 14.dp, so the minimum height is 42.dp.
        MaterialTheme.typography.body2.fontSize.toDp() * 3
    }
    // Centering puts a one-line description in the middle of the reserved three-line area.
    Box(
            modifier = modifier.heightIn(min = minHeight),
            contentAlignment = Alignment.Center,
    ) {
        AnimatedVisibility(
                visibleState = visibleState,
                enter = F2MDefaultAnimation.enterTransition,
                exit = F2MDefaultAnimation.exitTransition,
        ) {
            Text(
                    modifier = Modifier,
                    text = text,
                    color = Color.White.copy(alpha = 0.7f),
                    style = MaterialTheme.typography.body2,
                    textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Previews pass empty text, so they mostly show the containers and spacing inside the theme.
 */
@Composable
@Preview
private fun previewEventDesc() {
    Free2MoveTheme {
        eventDescContent(
                modifier = Modifier,
                text = "",
        )
    }
}

/**
 * Points badge in a fixed 120.dp square. circleState controls the ring and visibleState controls
 * the text inside it. The text sits in the ring's AnimatedVisibility, so hiding the ring also
 * removes the text, whatever visibleState holds.
 */
@Composable
private fun eventPointContent(
        modifier: Modifier,
        text: String,
        visibleState: MutableTransitionState<Boolean> = MutableTransitionState(true),
        circleState: MutableTransitionState<Boolean> = MutableTransitionState(true),
) {
    Box(
            modifier = modifier.size(120.dp),
    ) {
        // EnterTransition.None makes the ring appear at once when circleState turns true, but it
        // still leaves with the default exit animation.
        AnimatedVisibility(
                visibleState = circleState,
                enter = EnterTransition.None,
                exit = F2MDefaultAnimation.exitTransition,
        ) {
            // progress is fixed at 1.0f, so the ring always animates to a full circle, with the
            // two AnimationParams values as given.
            F2MCircularProgressBox(
                    modifier = Modifier.fillMaxSize(),
                    progress = 1.0f,
                    strokeWidth = 5.dp,
                    animated = true,
                    animationParams = AnimationParams(1500, 250),
                    contentDescription = "event_point_circular_progress"
            ) {
                // The text fades on its own state, so it can enter after the ring is already on
                // screen.
                AnimatedVisibility(
                        visibleState = visibleState,
                        enter = F2MDefaultAnimation.enterTransition,
                        exit = F2MDefaultAnimation.exitTransition,
                ) {
                    Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = text,
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.h4,
                            textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

@Composable
@Preview
private fun previewEventPoint() {
    Free2MoveTheme {
        eventPointContent(
                modifier = Modifier,
                text = "",
        )
    }
}

/**
 * Progress bar between two rank steps. Each step is a LoyaltyStep.Join when a rank exists beyond
 * it on that side, and a LoyaltyStep.Cap when it is the outermost rank. The bar animates from the
 * initial fraction to the target fraction.
 */
@Composable
private fun eventProgressContent(
        modifier: Modifier,
        state: MutableTransitionState<Boolean> = MutableTransitionState(true),
        startRankTitle: String,
        startRankPoint: Int,
        startRankValid: Boolean,
        startRankHasPrevious: Boolean,
        endRankTitle: String,
        endRankPoint: Int,
        endRankValid: Boolean,
        endRankHasNext: Boolean,
        initialProgressPoint: Int,
        targetProgressPoint: Int,
) {
    // Both fractions divide a point count by the gap between the two rank thresholds. For example,
    // start 100 and end 500 give div 400, so initial 200 becomes 0.5f and target 300 becomes
    // 0.75f.
    val div = endRankPoint - startRankPoint
    val initialProgress = initialProgressPoint / div.toFloat()
    val targetProgress = targetProgressPoint / div.toFloat()
    // The start label uses the pluspts string only for a positive threshold, so 0 falls to the pts
    // string. The start step counts as reached only while the end step is not, so when both ranks
    // are valid only the end step shows as reached.
    val startRank = if (startRankHasPrevious) {
        LoyaltyStep.Join(
                name = startRankTitle,
                point = if (startRankPoint > 0) {
                    stringResource(R.string.unicorn_loyalty_program_pluspts, startRankPoint)
                } else {
                    stringResource(R.string.unicorn_loyalty_program_pts, startRankPoint)
                },
                reached = startRankValid && !endRankValid
        )
    } else {
        LoyaltyStep.Cap(
                name = startRankTitle,
                point = if (startRankPoint > 0) {
                    stringResource(R.string.unicorn_loyalty_program_pluspts, startRankPoint)
                } else {
                    stringResource(R.string.unicorn_loyalty_program_pts, startRankPoint)
                },
                reached = startRankValid && !endRankValid
        )
    }
    // Unlike the start label, the end label always uses the pluspts string.
    val endRank = if (endRankHasNext) {
        LoyaltyStep.Join(
                name = endRankTitle,
                point = stringResource(R.string.unicorn_loyalty_program_pluspts, endRankPoint),
                reached = endRankValid,
        )
    } else {
        LoyaltyStep.Cap(
                name = endRankTitle,
                point = stringResource(R.string.unicorn_loyalty_program_pluspts, endRankPoint),
                reached = endRankValid,
        )
    }
    // The minimum height holds the bar's space before progressVisibleState turns true.
    Box(
            modifier = modifier.heightIn(min = LoyaltyLinearProgressIndicatorSize),
    ) {
        AnimatedVisibility(
                visibleState = state,
                enter = F2MDefaultAnimation.enterTransition,
                exit = F2MDefaultAnimation.exitTransition,
        ) {
            // The label paddings work with the padding the body puts on this modifier. On the
            // start side, edgePadding goes on the label when a previous rank exists and on the
            // outer modifier otherwise. On the end side, the label gets rankEndGap when a next
            // rank exists and the modifier gets edgePadding otherwise. The fill starts moving
            // after 1000 ms and takes 500 ms.
            AnimatedLoyaltyLinearProgressIndicator(
                    modifier = Modifier.fillMaxWidth(),
                    initialValue = initialProgress,
                    progress = targetProgress,
                    startStep = startRank,
                    endStep = endRank,
                    startLabelPadding = if (startRankHasPrevious) MaterialTheme.spacing.edgePadding else 0.dp,
                    endLabelPadding = if (endRankHasNext) MaterialTheme.spacing.rankEndGap else 0.dp,
                    delayMillis = 1000,
                    durationMillis = 500,
                    contentDescription = "event_progress_bar",
            )
        }
    }
}

/**
 * With both has-previous and has-next flags false, the preview draws both ends as Cap steps.
 */
@Composable
@Preview
private fun previewEventProgress() {
    Free2MoveTheme {
        eventProgressContent(
                modifier = Modifier,
                startRankTitle = "",
                startRankPoint = 0,
                startRankValid = true,
                startRankHasPrevious = false,
                endRankTitle = "",
                endRankPoint = 0,
                endRankValid = true,
                endRankHasNext = false,
                initialProgressPoint = 0,
                targetProgressPoint = 0,
        )
    }
}

/**
 * Title row at least one h4 line tall. spacedBy puts titleItemGap between the children. The text
 * and the trailing spacer have separate states, so the row can show the title with or without the
 * trailing 24.dp slot.
 */
@Composable
private fun eventTitleContent(
        modifier: Modifier,
        text: String,
        visibleState: MutableTransitionState<Boolean> = MutableTransitionState(true),
        iconState: MutableTransitionState<Boolean> = MutableTransitionState(true),
) {
    // For a 34.sp h4 at font scale 1, this gives 34.dp.
    val textSize = with(LocalDensity.current) {
        MaterialTheme.typography.h4.fontSize.toDp()
    }
    Row(
            modifier = modifier.heightIn(min = textSize),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.titleItemGap),
            verticalAlignment = Alignment.CenterVertically,
    ) {
        // This fixed 24.dp spacer matches the trailing one, so the title stays centered while both
        // are present.
        Spacer(modifier = Modifier.size(24.dp))
        AnimatedVisibility(
                visibleState = visibleState,
                enter = F2MDefaultAnimation.enterTransition,
                exit = F2MDefaultAnimation.exitTransition,
        ) {
            Text(
                    modifier = Modifier,
                    text = text,
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.h4,
            )
        }
        // The animated content is only an empty spacer, so iconState changes the row's width and
        // the title's horizontal position, not anything drawn.
        AnimatedVisibility(
                visibleState = iconState,
                enter = F2MDefaultAnimation.enterTransition,
                exit = F2MDefaultAnimation.exitTransition,
        ) {
            Spacer(modifier = Modifier.size(24.dp))
        }
    }
}

@Composable
@Preview
private fun previewEventTitle() {
    Free2MoveTheme {
        eventTitleContent(
                modifier = Modifier,
                text = "",
        )
    }
}

/**
 * Screen body. The transition states are remembered here and outlive recompositions, while the
 * view model receives them through the callbacks and moves them through the VisibleState values in
 * state. The callbacks run before the targets are set, on every composition.
 */
@Composable
private fun loyaltyEventSuccessBodyContent(
        state: LoyaltyEventSuccessContract.State,
        onPointVisibleState: (MutableTransitionState<Boolean>, MutableTransitionState<Boolean>) -> Unit,
        onTitleVisibleState: (MutableTransitionState<Boolean>, MutableTransitionState<Boolean>) -> Unit,
        onProgressVisibleState: (MutableTransitionState<Boolean>) -> Unit,
) {
    // Animations states
    val pointVisibleState = remember {
        // Starting at false with target true makes the points text play its enter animation on
        // first composition, without waiting for the view model.
        MutableTransitionState(false).apply {
            targetState = true
        }
    }
    // The ring starts already visible, which fits its EnterTransition.None.
    val pointDescVisibleState = remember {
        MutableTransitionState(true)
    }
    // The title, icon, description and progress all start hidden and appear only when state says
    // Visible.
    val titleVisibleState = remember {
        MutableTransitionState(false)
    }
    val titleIconVisibleState = remember {
        MutableTransitionState(false)
    }
    val descVisibleState = remember {
        MutableTransitionState(false)
    }
    val progressVisibleState = remember {
        MutableTransitionState(false)
    }
    // remember returns the same objects each time, so repeated calls pass identical instances
    // rather than new ones.
    onPointVisibleState(pointVisibleState, pointDescVisibleState)
    onTitleVisibleState(titleVisibleState, titleIconVisibleState)
    onProgressVisibleState(progressVisibleState)
    // Animations control
    if (state.pointVisibleState is LoyaltyEventSuccessContract.VisibleState.Disappearing) {
        pointVisibleState.targetState = false
        pointDescVisibleState.targetState = false
        updateTransition(pointVisibleState)
        updateTransition(pointDescVisibleState)
    }
    // Title and icon always get the same target. Any VisibleState other than Visible or Invisible
    // leaves their current targets unchanged.
    if (state.titleVisibleState is LoyaltyEventSuccessContract.VisibleState.Visible) {
        titleVisibleState.targetState = true
        titleIconVisibleState.targetState = true
        updateTransition(titleVisibleState)
        updateTransition(titleIconVisibleState)
    } else if (state.titleVisibleState is LoyaltyEventSuccessContract.VisibleState.Invisible) {
        titleVisibleState.targetState = false
        titleIconVisibleState.targetState = false
        updateTransition(titleVisibleState)
        updateTransition(titleIconVisibleState)
    }
    // descVisibleState in the contract drives both the description and the progress bar, so they
    // appear and disappear together.
    if (state.descVisibleState is LoyaltyEventSuccessContract.VisibleState.Visible) {
        descVisibleState.targetState = true
        progressVisibleState.targetState = true
        updateTransition(descVisibleState)
        updateTransition(progressVisibleState)
    } else if (state.descVisibleState is LoyaltyEventSuccessContract.VisibleState.Invisible) {
        descVisibleState.targetState = false
        progressVisibleState.targetState = false
        updateTransition(descVisibleState)
        updateTransition(progressVisibleState)
    }
    // Body
    BoxWithFree2MoveBackground(Modifier.fillMaxSize()) {
        Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Point
            eventPointContent(
                    modifier = Modifier,
                    text = stringResource(R.string.unicorn_loyalty_program_pluspts, state.point),
                    visibleState = pointVisibleState,
                    circleState = pointDescVisibleState,
            )
            // Vertical gaps come from theme spacing values, so changing these changes the spacing
            // around every part.
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.pointGap))
            // Title
            eventTitleContent(
                    modifier = Modifier,
                    text = state.title,
                    visibleState = titleVisibleState,
                    iconState = titleIconVisibleState,
            )
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.titleGap))
            // Desc
            if (state.desc) {
                eventDescContent(
                        modifier = Modifier.padding(horizontal = MaterialTheme.spacing.descPadding),
                        text = stringResource(R.string.unicorn_loyalty_program_information_subtitle),
                        visibleState = descVisibleState
                )
            }
            // The gap scales with whether the description is shown: descPadding×3 with it,
            // compactGap×3 without. If descPadding were 16.dp, that gives 48.dp.
            Spacer(
                    modifier = Modifier.height(
                            (if (state.desc) MaterialTheme.spacing.descPadding else MaterialTheme.spacing.compactGap) * 3
                    )
            )
            // Progress bar
            eventProgressContent(
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                    start = if (!state.startRankHasPrevious)
                                        MaterialTheme.spacing.edgePadding else 0.dp,
                                    end = if (!state.endRankHasNext)
                                        MaterialTheme.spacing.edgePadding else 0.dp
                            ),
                    state = progressVisibleState,
                    startRankTitle = state.startRankTitle,
                    startRankPoint = state.startRankPoint,
                    startRankValid = state.startRankValid,
                    startRankHasPrevious = state.startRankHasPrevious,
                    endRankTitle = state.endRankTitle,
                    endRankPoint = state.endRankPoint,
                    endRankValid = state.endRankValid,
                    endRankHasNext = state.endRankHasNext,
                    initialProgressPoint = state.initialProgressPoint,
                    targetProgressPoint = state.targetProgressPoint,
            )
        }
    }
}

/**
 * Entry point. lifecycleAwareState receives the current lifecycle owner, viewModel.uiState and
 * viewModel.initialState, and is read through by, so each new value recomposes the body. The three
 * view-model method references become the callbacks that receive the remembered transition states.
 */
@Composable
internal fun LoyaltyEventSuccessScreen(viewModel: LoyaltyEventSuccessViewModel) {
    val state by lifecycleAwareState(
            LocalLifecycleOwner.current,
            viewModel.uiState,
            viewModel.initialState,
    )
    loyaltyEventSuccessBodyContent(
            state = state,
            onPointVisibleState = viewModel::updatePointTransition,
            onTitleVisibleState = viewModel::updateTextIconTransition,
            onProgressVisibleState = viewModel::updateProgressTransition,
    )
}

/**
 * The preview uses State.initial() with no-op callbacks, so it shows the screen as the state
 * machine starts, with only the points part animating in.
 */
@Composable
@Preview
private fun previewEventSuccessBody() {
    Free2MoveTheme {
        loyaltyEventSuccessBodyContent(
                state = LoyaltyEventSuccessContract.State.initial(),
                onPointVisibleState = { _, _ -> },
                onTitleVisibleState = { _, _ -> },
                onProgressVisibleState = {},
        )
    }
}
