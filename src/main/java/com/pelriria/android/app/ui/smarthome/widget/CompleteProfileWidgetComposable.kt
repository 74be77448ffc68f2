/*
 * Shows a profile-completion prompt as a design-system WidgetCard. Its two buttons report the
 * user's choice through onToggle: false for the first action and true for the second. Two previews
 * render the card with and without Free2MoveTheme. completeProfileWidgetLambda wraps the card in
 * horizontal widget padding as a ready-made composable slot.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.pelriria.android.app.ui.smarthome.widget

import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garrelor.android.designsystem.compose.components.WidgetCard
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.spacing
import com.pelriria.android.app.R

@ExperimentalMaterialApi
@Composable
fun CompleteProfileCard(
    modifier: Modifier = Modifier,
    onToggle: (Boolean) -> Unit = {}
) {
    // Both strings are resolved during composition, so they follow the current configuration.
    val title = stringResource(R.string.unicorn_smarthome_widget_profil_completion_title)
    val subtitle = stringResource(R.string.unicorn_smarthome_widget_profil_completion_subtitle)
    // Arguments are positional: title, subtitle, a string tag, the modifier, then a label resource
    // and a callback for each action. The _cta_ko label pairs with onToggle(false) and _cta_ok
    // with onToggle(true), so swapping one pair inverts the reported answer.
    WidgetCard(
        title,
        subtitle,
        "HomeCompleteProfile",
        modifier,
        R.string.unicorn_smarthome_widget_profil_completion_cta_ko,
        { onToggle(false) },
        R.string.unicorn_smarthome_widget_profil_completion_cta_ok,
        { onToggle(true) }
    )
}

/**
 * Relies on the default onToggle, which does nothing, so the buttons in this preview have no
 * effect.
 */
@ExperimentalMaterialApi
@Composable
@Preview
private fun PreviewMessageCard() {
    Free2MoveTheme {
        CompleteProfileCard()
    }
}

@ExperimentalMaterialApi
@Composable
@Preview
private fun PreviewMessageCardWithoutTheme() {
    // Uses spacing.medium for side padding, where completeProfileWidgetLambda below uses
    // spacing.widgetHorizontalPadding.
    CompleteProfileCard(
        modifier = Modifier
            .padding(
                start = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium,
            )
    )
}

/**
 * Lambda for [CompleteProfileCard] widget.
 */
internal val completeProfileWidgetLambda: @Composable () -> Unit = {
    CompleteProfileCard(
        modifier = Modifier.padding(
            start = MaterialTheme.spacing.widgetHorizontalPadding,
            end = MaterialTheme.spacing.widgetHorizontalPadding
        )
    )
}
