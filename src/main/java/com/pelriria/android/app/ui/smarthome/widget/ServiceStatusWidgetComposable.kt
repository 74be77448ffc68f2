package com.pelriria.android.app.ui.smarthome.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pelriria.android.app.ui.smarthome.model.ServicesStatusWidget

/**
 * Lambda for [ServiceStatusWidget] widget.
 */
internal val serviceStatusLambda: @Composable () -> Unit = {
    ServiceStatusWidget(
        status = ServicesStatusWidget(
            id = "",
            message = "Our carsharing service is currently at a standstill due to bad weather",
            status = ServicesStatusWidget.Status.STOPPED
        ),
        modifier = Modifier,
        seen = {},
    )
}
