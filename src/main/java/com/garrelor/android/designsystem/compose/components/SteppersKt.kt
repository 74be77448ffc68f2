/*
 * Builds stepper widgets with Jetpack Compose: a circular indicator that lays a progress ring
 * under an animated "current / total" counter, a variant that adds a text description beside it,
 * and a vertical step row whose colors and badge depend on a StepState. The circular indicator
 * passes its step counts, colors and contentDescription unchanged to the ring and to the counter,
 * and the ring's fill is currentStep divided by totalSteps. Each vertical step draws a circle
 * badge and a connecting line on the left, and a title, an optional info icon, a subtitle and
 * custom content on the right. Stacking several steps in a Column, with isLast set on the final
 * one, gives a connected list. Test identifiers are built from contentDescription or testTag
 * joined with the step number, so these strings should stay unique on a screen.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.with
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.garrelor.android.designsystem.R
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.onSurfaceDark
import com.garrelor.android.designsystem.compose.theme.primaryDark
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.designsystem.compose.theme.surfaceGrey

/**
 * Diameter of the step badge in a vertical step, whether it is drawn as a bordered circle or as a
 * filled circle; the 18.dp check icon and the number both sit centered inside it.
 */
private val StepIndicatorSize: Dp = 30.dp

@Preview
@Composable
fun CircularProgressWithStepsDescribedPreview() {
    Free2MoveTheme {
        F2MCircularStepperIndicatorDescribed(
            totalSteps = 6,
            currentStep = 2,
            description = "Second step",
            contentDescription = "Stepper"
        )
    }
}

@Preview
@Composable
fun CircularProgressWithStepsPreview() {
    Free2MoveTheme {
        F2MCircularStepperIndicator(
            totalSteps = 6,
            currentStep = 4,
            contentDescription = "Stepper"
        )
    }
}

@Composable
fun F2MCircularStepperIndicator(
    modifier: Modifier = Modifier,
    totalSteps: Int,
    currentStep: Int,
    size: Dp = 25.dp,
    progressColor: Color = Color.White,
    trackColor: Color = Color.White.copy(alpha = 0.4f),
    strokeWidth: Dp = 2.dp,
    padding: Dp = 5.dp,
    textColor: Color = Color.White,
    contentDescription: String,
) {
    // Padding is applied before size, so the default footprint is 25.dp * 2 = 50.dp of content
    // plus 5.dp on each side, or 60.dp in all. The ring and the counter are centered in that 50.dp
    // area.
    Box(
        modifier = modifier
            .padding(padding)
            .size(size * 2)
            .semantics {},
        contentAlignment = Alignment.Center,
    ) {
        // Placed first so that the counter, emitted after it in the same Box, is drawn on top of
        // the ring.
        F2MCircularStepperProgress(
            totalSteps = totalSteps,
            currentStep = currentStep,
            size = size,
            progressColor = progressColor,
            trackColor = trackColor,
            strokeWidth = strokeWidth,
            contentDescription = contentDescription
        )
        // Gets the same totalSteps and currentStep as the ring, so the number shown and the ring's
        // fill always describe the same step.
        F2MStepperIndicator(
            totalSteps = totalSteps,
            currentStep = currentStep,
            textColor = textColor,
            contentDescription = contentDescription
        )
    }
}

@Composable
fun F2MCircularStepperIndicatorDescribed(
    modifier: Modifier = Modifier,
    totalSteps: Int,
    currentStep: Int,
    size: Dp = 25.dp,
    progressColor: Color = Color.White,
    trackColor: Color = Color.White.copy(alpha = 0.4f),
    strokeWidth: Dp = 2.dp,
    padding: Dp = 5.dp,
    textColor: Color = Color.White,
    description: String = "", contentDescription: String
) {
    // Puts the indicator and the optional description side by side, both centered vertically.
    Row(
        modifier = modifier.semantics {},
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        F2MCircularStepperIndicator(
            totalSteps = totalSteps,
            currentStep = currentStep,
            size = size,
            progressColor = progressColor,
            trackColor = trackColor,
            strokeWidth = strokeWidth,
            padding = padding,
            textColor = textColor,
            contentDescription = contentDescription
        )
        // The default description is an empty string, so by default only the indicator is shown.
        if (description.isNotEmpty()) {
            // The text has padding on both sides that matches the indicator's padding. Its
            // identifier is derived from contentDescription, for example
            // "Stepper-ProgressDescription".
            Text(
                text = description,
                modifier = Modifier
                    .padding(start = padding, end = padding)
                    .withId("$contentDescription-ProgressDescription"),
                style = MaterialTheme.typography.body1.copy(
                    color = textColor
                )
            )
        }
    }
}

@Composable
fun F2MCircularStepperProgress(
    modifier: Modifier = Modifier,
    totalSteps: Int,
    currentStep: Int,
    size: Dp = 25.dp,
    progressColor: Color = Color.White,
    trackColor: Color = Color.White.copy(alpha = 0.4f),
    strokeWidth: Dp = 2.dp,
    contentDescription: String,
) {

    // Progress is computed with float division: step 2 of 6 gives 0.333 and step 4 of 6 gives
    // 0.667. A totalSteps of 0 gives Infinity or NaN instead of throwing. The size is doubled,
    // just as it is in the enclosing indicator, so the ring fills that Box's content area.
    AnimatedF2MCircularProgress(
        progress = (currentStep.toFloat() / totalSteps),
        modifier = modifier.size(size * 2),
        color = progressColor,
        trackColor = trackColor,
        strokeWidth = strokeWidth,
        contentDescription = contentDescription,
    )
}


/**
 * AnimatedContent and the infix with used here belong to the experimental animation API, which is
 * why the opt-in is needed.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun F2MStepperIndicator(
    modifier: Modifier = Modifier,
    totalSteps: Int,
    currentStep: Int,
    textColor: Color = Color.White,
    contentDescription: String,
) {
    // Because the Row aligns to the top and the later texts are pushed down by their top padding,
    // the layout steps down like a fraction: current number highest, slash 8.dp lower, total 16.dp
    // lower.
    Row(
        modifier = modifier
            .semantics {}
            .withId("$contentDescription-ProgressStepIndicator"),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {

        // Keyed on currentStep, so only a change of step starts the transition. The old and new
        // numbers each get an identifier with their own value, such as "Stepper-Indicator-3".
        AnimatedContent(
            targetState = currentStep,
            transitionSpec = {
                if (targetState > initialState) {
                    // When the step grows, the lambda's argument (named height) receives the
                    // content's full width. The new number enters from one full width to the right
                    // and the old one leaves to the left, both fading.
                    slideInHorizontally { height -> height } + fadeIn() with
                            slideOutHorizontally { height -> -height } + fadeOut()
                } else {
                    // When the step shrinks or stays the same, the directions are mirrored: the
                    // new number enters from the left and the old one leaves to the right.
                    // SizeTransform(clip = false) lets the sliding digits draw outside the
                    // changing bounds instead of being clipped.
                    slideInHorizontally { height -> -height } + fadeIn() with
                            slideOutHorizontally { height -> height } + fadeOut()
                }.using(
                    SizeTransform(clip = false)
                )
            }
        ) { targetCount ->
            Text(
                text = targetCount.toString(),
                modifier = Modifier.withId("$contentDescription-Indicator-$targetCount"),
                style = MaterialTheme.typography.body1.copy(
                    color = textColor
                )
            )
        }

        // The separator uses the caption style in a light weight, so it is visually smaller than
        // the two numbers.
        Text(
            text = "/",
            modifier = Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.caption.copy(
                color = textColor,
                fontWeight = FontWeight.Light
            )
        )

        // The total shares the "-Indicator-" identifier pattern with the animated number. When
        // currentStep equals totalSteps, both texts end up with the same identifier.
        Text(
            text = totalSteps.toString(),
            modifier = Modifier
                .padding(top = 16.dp)
                .withId("$contentDescription-Indicator-$totalSteps"),
            style = MaterialTheme.typography.body1.copy(
                color = textColor
            )
        )
    }
}

/**
 * Draws one row of a vertical stepper. The state picks the colors: Completed uses onSurfaceDark,
 * Current uses primaryDark with an ExtraBold title, and any other state uses surfaceGrey.
 * subtitle, content and the info icon are each added only when they are supplied or enabled.
 */
@Composable
fun OneVerticalStep(
    modifier: Modifier = Modifier,
    stepNumber: Int,
    title: String,
    subtitle: String? = null,
    content: (@Composable () -> Unit)? = null,
    showInfoIcon: Boolean = false,
    onInfoClick: (() -> Unit)? = null,
    isLast: Boolean = false,
    state: StepState = StepState.None,
    testTag: String = "OneVerticalStep"
) {

    // IntrinsicSize.Min fixes the row height to what its children need, so the Divider's
    // fillMaxHeight stretches exactly to the height of the text column. Without it the line would
    // have no bounded height to fill and would not reach the next step.
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Vertical line and Step box
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // A Completed badge is a filled circle with no border. Every other state has a
            // transparent fill and a 2.dp ring, primaryDark for Current and surfaceGrey otherwise.
            Box(
                modifier = Modifier
                    .size(StepIndicatorSize)
                    .background(
                        color = if (state == StepState.Completed) onSurfaceDark else Color.Transparent,
                        shape = CircleShape
                    )
                    .then(
                        if (state == StepState.Completed) Modifier
                        else Modifier.border(2.dp, if (state == StepState.Current) primaryDark else surfaceGrey, CircleShape)
                    ),
                contentAlignment = Alignment.Center
            ) {
                if (state == StepState.Completed) {
                    // The icon's contentDescription doubles as a test identifier, for example
                    // "OneVerticalStep_completed_icon_1" with the default testTag.
                    Icon(painter = painterResource(R.drawable.ic_field_check), contentDescription = "${testTag}_completed_icon_$stepNumber", modifier = Modifier.size(18.dp), tint = Color.White)
                } else {
                    // includeFontPadding = false removes the extra font padding, which keeps the
                    // digit centered vertically inside the 30.dp circle.
                    Text(
                        text = stepNumber.toString(),
                        modifier = Modifier.withId("${testTag}_step_$stepNumber"),
                        style = MaterialTheme.typography.body1.copy(
                            color = if (state == StepState.Current) primaryDark else surfaceGrey,
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        )
                    )
                }
            }

            // The final step omits the connector because there is no step below it to link to. The
            // line turns onSurfaceDark only when this step is Completed.
            if (!isLast) {
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(2.dp),
                    color = if(state == StepState.Completed) onSurfaceDark else surfaceGrey
                )
            }
        }

        // Text section
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.large))
        
        // Stacks the title line, the subtitle, the custom content and the bottom spacing.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The title fills the width left beside the step (a wrapping layout left it zero wide).
            ConstraintLayout(Modifier.fillMaxWidth()) {
                val (titleRef, iconRef) = createRefs()
                val titleColor = when(state) {
                    StepState.Completed -> onSurfaceDark
                    StepState.Current -> primaryDark
                    else -> surfaceGrey
                }
                Text(
                    text = title,
                    modifier = Modifier
                        .constrainAs(titleRef) {
                            // The title fills the space between the parent start and the icon (or
                            // the parent end when there is no icon), and it is cut to two lines
                            // with an ellipsis.
                            width = Dimension.fillToConstraints
                            start.linkTo(parent.start)
                            // When the icon is hidden, iconRef is never constrained, so the title
                            // has to link to parent.end instead.
                            end.linkTo(if (showInfoIcon) iconRef.start else parent.end)
                            // Linking both the top and the bottom centers the title vertically
                            // inside the ConstraintLayout, which is as tall as the taller of the
                            // title and the icon.
                            linkTo(top = parent.top, bottom = parent.bottom)
                        }
                        .withId("${testTag}_title_$stepNumber"),
                    style = MaterialTheme.typography.body1.copy(
                        color = titleColor,
                        fontWeight = if (state == StepState.Current) FontWeight.ExtraBold else FontWeight.Normal
                    ),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                
                if (showInfoIcon) {
                    // Remembered so the same interaction source survives recomposition and the
                    // ripple state is not reset on every redraw.
                    val interactionSource = remember { MutableInteractionSource() }
                    Icon(
                        painter = painterResource(R.drawable.ic_18px_information),
                        contentDescription = "${testTag}_info_icon_$stepNumber",
                        modifier = Modifier
                            .constrainAs(iconRef) {
                                // The icon keeps its own 18.dp size and is not stretched like the
                                // title.
                                width = Dimension.wrapContent
                                // With bias 0f the icon sits at the start of the space between the
                                // title's end and the parent's end, 8.dp after the title. It
                                // therefore follows a short title rather than being pushed to the
                                // far edge.
                                linkTo(
                                    start = titleRef.end,
                                    end = parent.end,
                                    startMargin = 8.dp,
                                    endMargin = 8.dp,
                                    bias = 0f
                                )
                                // Centers the icon vertically, so on a two-line title it lines up
                                // with the middle of the block.
                                linkTo(top = parent.top, bottom = parent.bottom)
                            }
                            .size(18.dp)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = ripple(bounded = false, radius = 18.dp),
                                onClick = { onInfoClick?.invoke() }
                            ),
                        tint = primaryDark
                    )
                }
            }
            
            // Only a null subtitle is left out. An empty string still adds a Text.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.caption.copy(color = surfaceGrey),
                )
            }
            
            // The medium spacer appears only together with content, so steps without content get
            // no extra gap.
            if (content != null) {
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
                content()
            }
            
            // Additional spacing at the bottom of each step
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
        }
    }
}

/**
 * Shows a Completed step with a subtitle and the info icon, which exercises the filled badge, the
 * check icon and the title-plus-icon constraints.
 */
@Preview
@Composable
private fun PreviewOneStep() {
    Free2MoveTheme {
        OneVerticalStep(
            stepNumber = 1,
            title = "Step Title",
            subtitle = "Here is a subtitle with some text information",
            showInfoIcon = true,
            state = StepState.Completed,
            isLast = false
        )
    }
}

@Preview
@Composable
private fun PreviewOneStepChecked() {
    Free2MoveTheme {
        OneVerticalStep(
            stepNumber = 1,
            title = "Initiation du controle",
            state = StepState.Current,
            isLast = false
        )
    }
}

/**
 * Three stacked steps covering Completed, Current and None. Only the last one sets isLast, so the
 * connectors join steps 1 to 2 and 2 to 3 and stop at 3.
 */
@Preview
@Composable
private fun PreviewSteps() {
    Free2MoveTheme {
        Column(modifier = Modifier.padding(16.dp)) {
            OneVerticalStep(
                stepNumber = 1,
                title = "Initiation du controle",
                state = StepState.Completed
            )
            OneVerticalStep(
                stepNumber = 2,
                title = "Contrôle en cours",
                state = StepState.Current
            )
            OneVerticalStep(
                stepNumber = 3,
                title = "Contrôle en cours",
                state = StepState.None,
                isLast = true
            )
        }
    }
}

/**
 * Uses an empty contentDescription, so the identifiers reduce to strings such as
 * "-ProgressStepIndicator" and "-Indicator-1".
 */
@Preview
@Composable
fun StepsIndicatorPreview() {
    Free2MoveTheme {
        val currentStep = 1
        F2MCircularStepperIndicator(
            totalSteps = 3,
            currentStep = currentStep,
            contentDescription = ""
        )
    }
}
