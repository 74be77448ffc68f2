package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.garrelor.android.designsystem.R

internal object ComposableSingletonsCarProperty {
    /**
     * Uses the calendar drawable from this module's resources, with iconSize set to 3.dp.
     */
    val `lambda-1`: @Composable () -> Unit = {
        CarProperty(
            icon =
                R.drawable.ic_option_calendar,
            text =
                "a text",
            iconSize =
                3.dp
        )
    }
}
