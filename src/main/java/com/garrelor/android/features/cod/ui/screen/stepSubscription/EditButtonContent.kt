/*
 * Draws a small hollow edit button whose label is a string resource formatted with name, with
 * clicks passed straight to the onClick callback given at construction.
 */
package com.garrelor.android.features.cod.ui.screen.stepSubscription

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.garrelor.android.designsystem.compose.components.F2MButtonSize
import com.garrelor.android.designsystem.compose.components.hollowButton
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.ui.screen.stepSubscription.model.StepSubscriptionUiModel

/**
 * Edit button for the subscription step. It stays visible but is enabled only while
 * model.modifyCarEnabled is true.
 */
internal class EditButtonContent(
    private val model: StepSubscriptionUiModel,
    private val name: String,
    private val onClick: () -> Unit,
) {

    /**
     * The enabled flag is read from the model held by this instance, so a new model value only
     * takes effect when this class is built again with it.
     */
    @Composable
    operator fun invoke(weight: Float) {
        // The edit_button test tag lets UI tests find this button.
        hollowButton(
            modifier = Modifier
                .padding(top = MaterialTheme.spacing.small),
            size = F2MButtonSize.Mini,
            borderColor = Color.Unspecified,
            testTag = "edit_button",
            enabled = model.modifyCarEnabled,
            text = stringResource(
                R.string.unicorn_cod_whereami_modify_button,
                name
            ),
            onClick = onClick
        )
    }
}
