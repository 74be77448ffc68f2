/*
 * Shows the generic error box for the configuration screen inside an animated-visibility block. It
 * uses horizontal padding from the theme spacing and passes both error actions through unchanged.
 */
package com.garrelor.android.features.cod.ui.screen.configuration

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.features.cod.ui.screen.configuration.model.ConfigurationUiModel
import unnamed.GenericErrorBox

internal class ConfigurationScreenErrorLambda(
    private val model: ConfigurationUiModel,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit,
) {
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        // When errorValue is null the block draws nothing, so whether the error appears depends on
        // the model as well as on the caller showing this block.
        model.errorValue?.let {
            GenericErrorBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.horizontalPadding),
                error = it,
                onPrimaryAction = onPrimaryAction,
                onSecondaryAction = onSecondaryAction,
            )
        }
    }
}
