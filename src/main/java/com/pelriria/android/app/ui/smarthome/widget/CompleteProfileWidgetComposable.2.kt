package com.pelriria.android.app.ui.smarthome.widget

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.garrelor.android.designsystem.compose.theme.spacing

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
