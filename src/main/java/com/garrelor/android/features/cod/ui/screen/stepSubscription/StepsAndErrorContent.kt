/*
 * Switches between a card of subscription steps and a generic error box, depending on whether
 * model.genericError is set. The two AnimatedVisibility blocks use opposite conditions, so only
 * one of them is visible once animations settle, and each fades and expands in when it appears.
 * Step clicks go to onStepClick. The trailing lambda given to showStepCard gets a step and expands
 * the bottom sheet, using the scope and sheet state passed in, when that step is the upload step.
 * Retry and dismiss in the error box go to their own callbacks.
 */
package com.garrelor.android.features.cod.ui.screen.stepSubscription

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.features.cod.ui.screen.stepSubscription.model.OneStepUiModel
import com.garrelor.android.features.cod.ui.screen.stepSubscription.model.StepSubscriptionUiModel
import com.garrelor.android.features.cod.ui.screen.stepSubscription.model.StepsUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.GenericErrorBox

internal class StepsAndErrorContent(
    val model: StepSubscriptionUiModel,
    val title: String,
    private val onStepClick: (OneStepUiModel) -> Unit,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
    private val onRetry: () -> Unit,
    private val onDismiss: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        AnimatedVisibility(
            visible = model.genericError == null,
            enter = fadeIn() + expandVertically(),
        ) {
            showStepCard(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.medium)
                    .padding(bottom = MaterialTheme.spacing.medium),
                title = title,
                model = model,
                onStepClick = onStepClick,
            ) { step ->
                // The document upload step is shown in the bottom sheet
                if (step.currentStep == StepsUi.UploadDocs) {
                    // animateTo suspends, so it runs in the caller-owned scope. If that scope is
                    // cancelled, the sheet animation stops.
                    scope.launch {
                        state.animateTo(ModalBottomSheetValue.Expanded)
                    }
                }
            }
        }
        AnimatedVisibility(
            visible = model.genericError != null,
            enter = fadeIn() + expandVertically(),
        ) {
            // While this block animates out after genericError turns null, its content can still
            // be composed. The let then draws nothing instead of passing null to the box.
            model.genericError?.let {
                GenericErrorBox(
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.medium),
                    obj = it,
                    onRetry = onRetry,
                    onDismiss = onDismiss,
                )
            }
        }
    }
}
