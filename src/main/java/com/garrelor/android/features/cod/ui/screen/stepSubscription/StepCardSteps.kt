/*
 * Renders the subscription flow's numbered list of steps from a StepSubscriptionUiModel, or a
 * shimmer placeholder while loading. Every per-step choice (its state, subtitle, info icon and
 * action button) comes from comparing the step's list index with the ordinal of model.currentStep.
 * Clicks pass the step's OneStepUiModel back through onStepClick for the info icon and
 * onStepButtonClick for the button. composeSteps extends AnimatedVisibilityScope, so it can only
 * be called inside an animated visibility or content block.
 */
package com.garrelor.android.features.cod.ui.screen.stepSubscription

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.components.F2MButtonSize
import com.garrelor.android.designsystem.compose.components.OneVerticalStep
import com.garrelor.android.designsystem.compose.components.Shimmer
import com.garrelor.android.designsystem.compose.components.StepState
import com.garrelor.android.designsystem.compose.components.defaultButton
import com.garrelor.android.features.cod.ui.screen.stepSubscription.model.OneStepUiModel
import com.garrelor.android.features.cod.ui.screen.stepSubscription.model.StepSubscriptionUiModel
import com.garrelor.android.features.cod.ui.screen.stepSubscription.model.StepsUi

/**
 * Steps are matched to the current step by list position, so stepList must follow the ordinal
 * order of the currentStep enum.
 */
internal class StepCardSteps(
    private val model: StepSubscriptionUiModel,
    private val onStepClick: (OneStepUiModel) -> Unit,
    private val stepIndex: Int,
    private val onStepButtonClick: (OneStepUiModel) -> Unit
) {
    @Composable
    fun AnimatedVisibilityScope.composeSteps(showShimmer: Boolean) {
        // While showShimmer is true the list is not composed at all; a full-width 200 dp shimmer
        // stands in for it, so no step callbacks can fire.
        if (showShimmer) {
            Shimmer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
            )
        } else {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // stepNumber is one-based, so index 0 is shown as step 1, and isLast is true only
                // for the final element. The action button is composed only on the current step
                // and only when its buttonText is non-null, so a current step without text shows
                // no button.
                model.steps.forEachIndexed { index, step ->
                    OneVerticalStep(
                        stepNumber = index + 1,
                        title = step.title,
                        subtitle = if (index == model.currentStep.ordinal) step.subtitle else null,
                        content = {
                            step.buttonText?.let { buttonText ->
                                if (index == model.currentStep.ordinal) {
                                    // Only the UploadDocs position waits for isCompletedButtonEnabled;
                                    // buttons on every other step are always enabled.
                                    defaultButton(
                                        text = buttonText,
                                        size = F2MButtonSize.Medium,
                                        enabled = if (index == StepsUi.UploadDocs.ordinal) model.isCompletedButtonEnabled else true,
                                        onClick = { onStepButtonClick(step) }
                                    )
                                }
                            }
                        },
                        showInfoIcon = step.hasIconInfo && index == model.currentStep.ordinal,
                        onInfoClick = { onStepClick(step) },
                        isLast = index == model.steps.size - 1,
                        state = when {
                            // Worked example: with currentStep ordinal 2 in a four-step list,
                            // indices 0 and 1 are Completed, index 2 is Current and index 3 is
                            // None. An ordinal beyond the list's last index leaves every step
                            // Completed and none current.
                            index == model.currentStep.ordinal -> StepState.Current
                            index < model.currentStep.ordinal -> StepState.Completed
                            else -> StepState.None
                        },
                        testTag = "step_subscription"
                    )
                }
            }
        }
    }
}
