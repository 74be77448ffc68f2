/*
 * Shows a service availability notice as a design-system widget card: a title chosen from the
 * status, the description as the message, and an acknowledge button. Pressing the button passes
 * the widget's id back to the caller. The top lambda builds a sample stopped notice, and the
 * preview rebuilds the same card by hand for an unknown status with no description.
 */
package com.pelriria.android.app.ui.smarthome.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelriria.android.app.ui.smarthome.model.ServicesStatusWidget
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garrelor.android.designsystem.compose.components.WidgetCard
import com.garrelor.android.designsystem.compose.theme.F2MTheme
import com.pelriria.android.app.R

/**
 * Lambda for [ServiceStatusWidget] widget.
 */
internal val serviceStatusLambda: @Composable () -> Unit = {
    ServiceStatusWidget(
        widget = ServicesStatusWidget(
            id = "",
            description = "Our carsharing service is currently at a standstill due to bad weather",
            status = ServicesStatusWidget.Status.STOPPED
        ),
        modifier = Modifier,
        onOkIGetItClick = {},
    )
}

/**
 * The when is used as a value, so it must cover every status. STOPPED gets its own title, while
 * DISTURBED and UNKNOWN share the disturbed title. A null description becomes an empty message.
 * The id is used both in the content-description prefix and as the argument of the click callback.
 */
@Composable
fun ServiceStatusWidget(
    widget: ServicesStatusWidget,
    modifier: Modifier = Modifier,
    onOkIGetItClick: ((widgetId: String) -> Unit)
) {
    val title = stringResource(
        when (widget.status) {
            ServicesStatusWidget.Status.STOPPED -> R.string.unicorn_smarthome_widget_service_availability_title_stopped
            ServicesStatusWidget.Status.DISTURBED, ServicesStatusWidget.Status.UNKNOWN ->
                R.string.unicorn_smarthome_widget_service_availability_title_disturbed
        }
    )
    WidgetCard(
        titre = title,
        message = widget.description.orEmpty(),
        modifier = modifier,
        contentDescPrefix = "ServiceStatus_${widget.id}",
        defaultButtonText = R.string.unicorn_smarthome_widget_service_availability_button,
        onDefaultButtonClick = { onOkIGetItClick(widget.id) },
    )
}

@Composable
@Preview
private fun ServiceStatusWidgetPreview() {
    F2MTheme {
        // An unknown status with a null description shows the shared disturbed title and an empty
        // message.
        val widget = ServicesStatusWidget(id = "", description = null, status = ServicesStatusWidget.Status.UNKNOWN)
        val title = when (widget.status) {
            ServicesStatusWidget.Status.STOPPED -> stringResource(R.string.unicorn_smarthome_widget_service_availability_title_stopped)
            ServicesStatusWidget.Status.DISTURBED, ServicesStatusWidget.Status.UNKNOWN -> stringResource(
                R.string.unicorn_smarthome_widget_service_availability_title_disturbed
            )
        }
        WidgetCard(
            titre = title,
            message = widget.description.orEmpty(),
            modifier = Modifier.fillMaxWidth(),
            contentDescPrefix = "ServiceStatus_${widget.id}",
            defaultButtonText = R.string.unicorn_smarthome_widget_service_availability_button,
            onDefaultButtonClick = {},
        )
    }
}
