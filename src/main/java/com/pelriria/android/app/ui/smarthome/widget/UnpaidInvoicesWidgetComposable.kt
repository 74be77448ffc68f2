/*
 * Shows an unpaid-invoice notice as a design-system widget card, with a fixed title, text and
 * button label taken from string resources. The button forwards to the caller's onClick. The top
 * lambda adds horizontal padding around the card, and the preview draws an equivalent card
 * directly.
 */
package com.pelriria.android.app.ui.smarthome.widget

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garrelor.android.designsystem.compose.theme.spacing
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garrelor.android.designsystem.compose.components.WidgetCard
import com.garrelor.android.designsystem.compose.theme.F2MTheme
import com.pelriria.android.app.R

/**
 * Lambda for [UnpaidInvoicesWidget] widget lambda.
 */
internal val unpaidInvoicesWidgetLambda: @Composable () -> Unit = {
    UnpaidInvoicesWidget(
        modifier = Modifier.padding(
            start = MaterialTheme.spacing.widgetHorizontalPadding,
            end = MaterialTheme.spacing.widgetHorizontalPadding
        )
    )
}

/**
 * Every text comes from resources, so the card's content does not depend on its inputs, only its
 * modifier and click action do. The default onClick does nothing.
 */
@Composable
fun UnpaidInvoicesWidget(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // The content-description prefix is fixed, so every instance of this card shares the same ids.
    WidgetCard(
        titre = stringResource(id = R.string.unicorn_smarthome_unpaid_invoice_widget_title),
        message = stringResource(id = R.string.unicorn_smarthome_unpaid_invoice_widget_text),
        modifier = modifier,
        contentDescPrefix = "unpaidInvoicesWidget",
        defaultButtonText = R.string.unicorn_smarthome_unpaid_invoice_widget_cta,
        onDefaultButtonClick = onClick,
    )
}

@Composable
@Preview
private fun Preview() {
    F2MTheme {
        // The empty trailing lambda fills WidgetCard's last parameter, so the preview does nothing
        // on click.
        WidgetCard(
            titre = stringResource(id = R.string.unicorn_smarthome_unpaid_invoice_widget_title),
            message = stringResource(id = R.string.unicorn_smarthome_unpaid_invoice_widget_text),
            modifier = Modifier.fillMaxWidth(),
            contentDescPrefix = "unpaidInvoicesWidget",
            defaultButtonText = R.string.unicorn_smarthome_unpaid_invoice_widget_cta,
        ) {
        }
    }
}
