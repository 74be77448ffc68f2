/*
 * Defines the composable gradient lambdas that rankGradient picks by rank code. Each one builds a
 * two-colour linear gradient, and because they are composable lambdas, callers invoke them inside
 * composition to get the Brush.
 */
package com.garrelor.android.core.ui.loyalty.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Infinite coordinates resolve to the drawing area's width or height, so the gradient runs
 * diagonally from the top-right corner to the bottom-left.
 */
val bronzeGradient: @Composable () -> Brush = {
    Brush.linearGradient(
    listOf(Color(0xFFBF5F00), Color(0xFFCD7F32)),
    start = Offset.Infinite.copy(y = 0f),
    end = Offset.Infinite.copy(x = 0f)
    )
}

val silverGradient: @Composable () -> Brush = {
    Brush.linearGradient(
        listOf(Color(0xFFEDEDED), Color(0xFFC0C0C0)),
        start = Offset.Infinite.copy(y = 0f),
        end = Offset.Infinite.copy(x = 0f)
    )
}

val goldGradient: @Composable () -> Brush = {
    Brush.linearGradient(
        listOf(Color(0xFFCDA827), Color(0xFFE1C564)),
        start = Offset.Infinite.copy(y = 0f),
        end = Offset.Infinite.copy(x = 0f)
    )
}

val platinumGradient: @Composable () -> Brush = {
    Brush.linearGradient(
        listOf(Color(0xFF7B8993), Color(0xFFA7B0B6)),
        start = Offset.Infinite.copy(y = 0f),
        end = Offset.Infinite.copy(x = 0f)
    )
}
