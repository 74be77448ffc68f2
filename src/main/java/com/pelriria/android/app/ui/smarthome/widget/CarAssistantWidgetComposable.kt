/*
 * Defines a Car Assistant widget card with a localized title and message, a decline button and a
 * try button. It also defines a themed preview of the card and a padded no-argument lambda form of
 * it.
 */
package com.pelriria.android.app.ui.smarthome.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garrelor.android.designsystem.compose.components.WidgetCard
import com.garrelor.android.designsystem.compose.theme.F2MTheme
import com.pelriria.android.app.R
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import com.garrelor.android.designsystem.compose.theme.spacing

@Composable
fun CarAssistantWidget(
    modifier: Modifier = Modifier,
    onTryClick: () -> Unit = {},
    onNotNowClick: () -> Unit = {}
) {
    // The hollow button is the decline action and the default button is the try action; both
    // callbacks default to no-ops.
    WidgetCard(
        titre = stringResource(id = R.string.unicorn_car_assistant_widget_title),
        message = stringResource(id = R.string.unicorn_car_assistant_widget_content),
        contentDescPrefix = "carAssistantWidget",
        modifier = modifier,
        hollowButtonText = R.string.unicorn_car_assistant_widget_button_nothanks,
        onHollowButtonClick = onNotNowClick,
        defaultButtonText = R.string.unicorn_car_assistant_widget_button_try,
        onDefaultButtonClick = onTryClick
    )
}

/**
 * The preview renders the widget inside F2MTheme.
 */
@Composable
@Preview
private fun previewCarAssistantWidget() {
    F2MTheme {
        // All arguments are left at their defaults, with no modifier and no-op clicks, so the
        // buttons do nothing in the preview.
        CarAssistantWidget()
    }
}

/**
 * Lambda for [CarAssistantWidget] widget.
 */
internal val carAssistantWidgetLambda: @Composable () -> Unit = {
    CarAssistantWidget(
        modifier = Modifier.padding(
            start = MaterialTheme.spacing.widgetHorizontalPadding,
            end = MaterialTheme.spacing.widgetHorizontalPadding
        )
    )
}
