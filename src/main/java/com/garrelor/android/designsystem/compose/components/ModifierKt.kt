/*
 * Provides Modifier extensions that tag a node for semantics and tests, paint linear gradients,
 * and draw a blurred coloured shadow behind content. Both the angle-based gradient and the two
 * diagonal directions go through the private angle helper. For a diagonal direction, the angle
 * comes from the drawn size.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.background
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.withId(id: String?): Modifier =
    // A null id leaves the modifier as it is.
    if (id == null) this else semantics {
        // The single id serves as the content description, the test tag and the layout id, and
        // testTagsAsResourceId also exposes the tag as a resource id.
        contentDescription = id
        testTag = id
        testTagsAsResourceId = true
    }.layoutId(id)


/**
 * Like withId, but keeps the readable description separate from the tag and layout id.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.withIdAndDescription(id: String, contentDesc: String): Modifier =
    semantics {
        contentDescription = contentDesc
        testTag = id
        testTagsAsResourceId = true
    }.layoutId(id)


/**
 * Turns the angle in degrees into a unit direction and reaches out from the centre by half the
 * diagonal. It then clamps that point into the bounds with y flipped, so positive angles point up,
 * and draws from the mirrored point to it.
 */
private fun DrawScope.drawGradientAtAngle(colors: List<Color>, angle: Float) {
    val radians = angle / 180F * Math.PI
    val x = cos(radians).toFloat()
    val y = sin(radians).toFloat()
    val radius = sqrt(size.width.toDouble().pow(2.0).toFloat() + size.height.toDouble().pow(2.0).toFloat()) / 2F
    val offset = center + Offset(x * radius, y * radius)
    // Example: angle 0 on a 100x50 area gives an offset of about (105.9, 25). Clamping gives an
    // end of (100, 25) and a start of (0, 25), so the gradient runs left to right.
    val exactOffset = Offset(
        x = min(offset.x.coerceAtLeast(0F), size.width),
        y = size.height - min(offset.y.coerceAtLeast(0F), size.height)
    )
    drawRect(
        brush = Brush.linearGradient(colors = colors, start = Offset(size.width, size.height) - exactOffset, end = exactOffset),
        size = size
    )
}


/**
 * The gradient is computed at draw time, so it follows the current size.
 */
fun Modifier.gradientBackground(colors: List<Color>, angle: Float): Modifier = then(Modifier.drawBehind { drawGradientAtAngle(colors, angle) })

fun Modifier.gradientBackgroundDirection(colors: List<Color>, direction: GradientDirection?): Modifier {
    return then(
        when (direction) {
            GradientDirection.LeftToRight -> Modifier.background(Brush.horizontalGradient(colors))
            GradientDirection.TopToBottom -> Modifier.background(Brush.verticalGradient(colors))
            GradientDirection.BottomLeftToTopRight -> Modifier.drawBehind {
                val diagonal = sqrt(size.width.toDouble().pow(2.0).toFloat() + size.height.toDouble().pow(2.0).toFloat())
                // acos(width / diagonal) is the diagonal's angle above horizontal. On a 100x100
                // square it is 45, giving a start of (0, 100) and an end of (100, 0).
                val bottomLeftToTopRightAngle = acos(size.width / diagonal) * (180 / PI)
                drawGradientAtAngle(colors, bottomLeftToTopRightAngle.toFloat())
            }
            GradientDirection.TopLeftToBottomRight -> Modifier.drawBehind {
                val diagonal = sqrt(size.width.toDouble().pow(2.0).toFloat() + size.height.toDouble().pow(2.0).toFloat())
                // Subtracting from 360 mirrors the angle below horizontal. On a square, 315 gives
                // a start of (0, 0) and an end of (100, 100).
                val topLeftToBottomRightAngle = 360F - acos(size.width / diagonal) * (180 / PI)
                drawGradientAtAngle(colors, topLeftToBottomRightAngle.toFloat())
            }
            // No direction, no gradient.
            null -> Modifier
        }
    )
}

fun Modifier.coloredShadow(
    color: Color,
    alpha: Float = 0.2f,
    cornerRadius: Dp = 0.dp,
    blurRadius: Dp = 20.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.0.dp
) = this.drawBehind {

    val transparentColor = color
        .copy(alpha = 0.0f)
        .toArgb()

    val shadowColor = color
        .copy(alpha = alpha)
        .toArgb()

    drawIntoCanvas {
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()

        // The paint is fully transparent, so only its shadow layer shows, coloured with the given
        // alpha.
        frameworkPaint.color = transparentColor
        frameworkPaint.setShadowLayer(
            blurRadius.toPx(),
            offsetX.toPx(),
            offsetY.toPx(),
            shadowColor
        )

        it.drawRoundRect(
            0f,
            0f,
            this.size.width,
            this.size.height,
            cornerRadius.toPx(),
            cornerRadius.toPx(),
            paint
        )
    }
}
