package com.garrelor.android.designsystem.compose.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * Draws a linear gradient of colors behind the content, running at the given angle in degrees
 * (0 goes from left to right, 90 from bottom to top). The gradient line passes through the centre
 * and is long enough for the first and last colors to reach the corners.
 */
fun Modifier.angledGradientBackground(colors: List<Color>, degrees: Float): Modifier = drawBehind {
    val radians = Math.toRadians(degrees.toDouble())
    val x = cos(radians).toFloat()
    val y = -sin(radians).toFloat()
    val halfLength = (abs(size.width * x) + abs(size.height * y)) / 2f
    val start = center - Offset(x * halfLength, y * halfLength)
    val end = center + Offset(x * halfLength, y * halfLength)
    drawRect(brush = Brush.linearGradient(colors = colors, start = start, end = end), size = size)
}
