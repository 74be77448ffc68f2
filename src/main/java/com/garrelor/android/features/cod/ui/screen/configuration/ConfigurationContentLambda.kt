/*
 * Picks which configuration body to draw from one flag. renderConfigurationContent draws
 * ConfigurationLoadedContent while showContent is true and ConfigurationShimmerContent while it is
 * false. Each body sits in its own AnimatedVisibility, so a change of the flag animates one body
 * out and the other in. The coroutine scope, the shared bottomSheetType state and the sheet state
 * are passed only to the false branch.
 */
package com.garrelor.android.features.cod.ui.screen.configuration

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.garrelor.android.features.cod.ui.screen.configuration.model.AssuranceUiModel
import com.garrelor.android.features.cod.ui.screen.configuration.model.CommitmentUiModel
import com.garrelor.android.features.cod.ui.screen.configuration.model.ConfigurationUiModel
import com.garrelor.android.features.cod.ui.screen.configuration.model.MileageUiModel
import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state of its own. Every value is fixed at construction, so a changed flag or model only
 * shows up once a new instance is rendered.
 */
internal class ConfigurationContentLambda(
    private val showContent: Boolean,
    private val configuration: ConfigurationUiModel,
    private val onBack: () -> Unit,
    private val onRetry: () -> Unit,
    private val position: Int,
    private val isEditable: Boolean,
    private val isValid: Boolean,
    private val onCommitmentSelected: (CommitmentUiModel) -> Unit,
    private val onMileageSelected: (MileageUiModel) -> Unit,
    private val onAssuranceSelected: (AssuranceUiModel) -> Unit,
    private val rowIndex: Int,
    private val scope: CoroutineScope,
    private val bottomSheetType: MutableState<BottomSheetType?>,
    private val bottomSheetState: ModalBottomSheetState,
) {
    @Composable
    fun renderConfigurationContent() {
        // The two visibility conditions are exact opposites, so at rest only one body is shown.
        // While the flag changes, both can be on screen for a moment as one animates out and the
        // other animates in.
        AnimatedVisibility(
            visible = showContent
        ) {
            // Only the model, the back and retry callbacks and the position reach this branch; the
            // editing flags and selection callbacks are not passed here.
            ConfigurationLoadedContent(
                configuration = configuration,
                onBack = { onBack() },
                onRetry = { onRetry() },
                position = position
            )
        }

        AnimatedVisibility(
            visible = showContent.not()
        ) {
            // Each selection lambda passes its argument unchanged to the matching constructor
            // callback.
            ConfigurationShimmerContent(
                isEditable = isEditable,
                isValid = isValid,
                configuration = configuration,
                onCommitmentSelected = { commitment ->
                    onCommitmentSelected(commitment)
                },
                onMileageSelected = { mileage ->
                    onMileageSelected(mileage)
                },
                onAssuranceSelected = { assurance ->
                    onAssuranceSelected(assurance)
                },
                position = position,
                rowIndex = rowIndex,
                scope = scope,
                bottomSheetType = bottomSheetType,
                bottomSheetState = bottomSheetState
            )
        }

    }
}
