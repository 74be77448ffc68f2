/*
 * Renders the configuration form inside an animated-visibility block, using values and callbacks
 * captured when the object is built. Commitment, mileage and assurance choices pass straight
 * through to showConfigurationContent. The assurance-info tap is handled here instead: it writes
 * AssuranceRate into the shared sheetType state, then opens the modal bottom sheet through
 * sheetState on the given coroutine scope.
 */
package com.garrelor.android.features.cod.ui.screen.configuration

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.features.cod.ui.screen.configuration.model.AssuranceUiModel
import com.garrelor.android.features.cod.ui.screen.configuration.model.CommitmentUiModel
import com.garrelor.android.features.cod.ui.screen.configuration.model.ConfigurationUiModel
import com.garrelor.android.features.cod.ui.screen.configuration.model.MileageUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * All fields are vals read on each composition of invoke, so showing different values takes a new
 * instance. sheetType and sheetState are shared with whatever owns the bottom sheet.
 */
internal class ConfigurationScreenContentLambda(
    private val showFullLoader: Boolean,
    private val showSingleTopLoader: Boolean,
    private val model: ConfigurationUiModel,
    private val onCommitment: (CommitmentUiModel) -> Unit,
    private val onMileage: (MileageUiModel) -> Unit,
    private val onAssurance: (AssuranceUiModel) -> Unit,
    private val scope: CoroutineScope,
    private val sheetType: MutableState<BottomSheetType>,
    private val sheetState: ModalBottomSheetState,
) {

    @Composable
    fun AnimatedVisibilityScope.invoke() {
        showConfigurationContent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.horizontalPadding),
            showFullLoader = showFullLoader,
            showSingleTopLoader = showSingleTopLoader,
            model = model,
            onCommitment = onCommitment,
            onMileage = onMileage,
            onAssurance = onAssurance,
            onAssuranceInfo = {
                setBottomSheetType(sheetType, BottomSheetType.AssuranceRate)
                scope.launch {
                    // show() suspends while the sheet animates, so it runs in a launched
                    // coroutine. The sheet type is written synchronously before this coroutine
                    // starts.
                    sheetState.show()
                }
            }
        )
    }
}
