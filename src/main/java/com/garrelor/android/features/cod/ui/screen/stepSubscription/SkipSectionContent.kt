/*
 * Shows a hollow later button that calls onSkip, and animates it in or out depending on whether
 * model.error is set.
 */
package com.garrelor.android.features.cod.ui.screen.stepSubscription

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.garrelor.android.designsystem.compose.components.hollowButton
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.ui.screen.stepSubscription.model.StepSubscriptionUiModel

internal class SkipSectionContent(
    private val model: StepSubscriptionUiModel,
    private val onSkip: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        // Only error is checked here, not genericError, so a generic error alone leaves this
        // button shown.
        AnimatedVisibility(visible = model.error == null) {
            // wrapContentWidth sizes the button to its label rather than stretching it to the
            // parent width.
            hollowButton(
                modifier = Modifier.wrapContentWidth(),
                borderColor = Color.Unspecified,
                testTag = "skip_button",
                text = stringResource(R.string.unicorn_cod_whereami_later_button),
                onClick = onSkip
            )
        }
    }
}
