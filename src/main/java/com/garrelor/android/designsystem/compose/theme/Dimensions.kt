package com.garrelor.android.designsystem.compose.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Gutters between and around blocks: xs 4, sm 8, default 16.
 */
data class Gutters(
    val xs: Dp = 4.dp,
    val sm: Dp = 8.dp,
    val default: Dp = 16.dp,
)

/**
 * Fixed dimensions of the design system.
 */
data class Dimensions(
    val gutters: Gutters = Gutters(),
)

val dimensions = Dimensions()
