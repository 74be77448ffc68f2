package com.garrelor.android.designsystem.compose.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Default spacing scale. Free2MoveTheme provides an instance built with these defaults.
 */
data class Spacing(
    val mini: Dp = 4.dp,
    val tiny: Dp = 8.dp,
    val small: Dp = 12.dp,
    val medium: Dp = 16.dp,
    val normal: Dp = 20.dp,
    val large: Dp = 24.dp,
    val larger: Dp = 28.dp,
    val big: Dp = 32.dp,
    val huge: Dp = 40.dp,
    val gigantic: Dp = 52.dp,
)
