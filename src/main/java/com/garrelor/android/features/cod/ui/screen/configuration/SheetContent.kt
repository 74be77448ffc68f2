/*
 * Draws the sheet's body in one of two forms picked by a flag: either a medium, white-bordered
 * hollow button that forwards clicks to the caller, or a muted subtitle telling the user the setup
 * can be edited later.
 */
package com.garrelor.android.features.cod.ui.screen.configuration

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.garrelor.android.designsystem.compose.components.F2MButtonSize
import com.garrelor.android.designsystem.compose.components.hollowButton
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.features.cod.R

@Composable
internal fun SheetContent(
    contentHeight: Float,
    isChangeCar: Boolean,
    onClick: () -> Unit,
) {
    // When true, only the change-car button is shown; when false, only the subtitle.
    if (isChangeCar) {
        hollowButton(
            text = stringResource(R.string.unicorn_cod_configure_change_car),
            size = F2MButtonSize.Medium,
            borderColor = Color.White,
            onClick = { onClick() },
        )
    } else {
        // The body2 style is recoloured to white at 70% alpha, so the subtitle reads dimmer than
        // full white text.
        Text(
            modifier = Modifier.withId("subtitle"),
            text = stringResource(R.string.unicorn_cod_configure_can_be_edited_later_subtitle),
            style = MaterialTheme.typography.body2
                .copy(color = Color.White.copy(alpha = 0.7F))
        )
    }
}
