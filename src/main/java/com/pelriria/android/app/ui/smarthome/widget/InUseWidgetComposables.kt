package com.pelriria.android.app.ui.smarthome.widget

import androidx.compose.runtime.Composable

import java.util.Calendar

internal val emptyLambda: @Composable () -> Unit = {

}

internal val infoLambda: @Composable () -> Unit = {
    WidgetInformation(message = "info")
}

internal val errorLambda: @Composable () -> Unit = {
    WidgetError(message = "An error occured")
}

/**
 * Calendar.getInstance() runs on each recomposition, so the date shown is the current time when
 * drawn.
 */
internal val calendarLambda: @Composable () -> Unit = {
    ScheduledDate(calendar = Calendar.getInstance())
}

internal val priceLambda: @Composable () -> Unit = {
    WidgetProgressIndicator(
        title = "12€",
        subtitle = "17 min",
        progress = 0.75f
    )
}
