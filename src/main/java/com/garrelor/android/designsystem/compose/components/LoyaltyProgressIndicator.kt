/*
 * Draws a loyalty progress bar between two steps on a fixed 240 by 80 dp Canvas. It shows a track
 * line and its filled part up to the current progress, and for each step a dot with a name above
 * and points below. A check icon sits beside reached names, and a pulsing ring marks the progress
 * point. The composable sets up the two shared text paints, the pulse animation and the icon
 * painter. Its draw block then works out x positions from whether each step is a Cap or a Join and
 * calls the helpers in order: progress line, start step, end step, pulse; later calls paint over
 * earlier ones.
 */
package com.garrelor.android.designsystem.compose.components

import android.graphics.Paint
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import com.garrelor.android.designsystem.R
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.onSurfaceDark

/**
 * Length in milliseconds of one pulse, growing from radius zero to full size; the ring then
 * restarts at zero.
 */
private const val animationDuration = 500

/**
 * Canvas height; every row is placed from its vertical centre, which is 40dp at this value.
 */
internal val indicatorHeight = 80.dp

/**
 * Height the loyalty linear progress indicator draws in, for callers that reserve its room.
 */
val LoyaltyLinearProgressIndicatorSize: Dp get() = indicatorHeight
/**
 * Fixed Canvas width; Cap insets and the span between the dots are measured against it.
 */
private val indicatorWidth = 240.dp

/**
 * Used as the pulse's largest radius, the radius of the translucent halo round each step dot, the
 * Cap inset from the canvas edge and the offset from a Cap dot to its name.
 */
internal val labelSpacing = 12.dp

/**
 * Stroke width of the pulsing ring only; the progress line uses capRadius.
 */
private val strokeWidth = 2.dp

/**
 * Radius of the solid step and progress dots; Cap point texts line up this far outside the dot
 * centre.
 */
internal val dotRadius = 5.dp
/**
 * Passed as the progress line's stroke width, not used as a radius.
 */
internal val capRadius = 6.dp

/**
 * Extra space between the top of the halo and the name baseline.
 */
private val labelPadding = 12.dp

/**
 * Space between the bottom of the halo and the top of the point text.
 */
private val textGap = 4.dp

/**
 * With dotRadius this sets the least inset, 35dp, of a Join dot from the edge it sits near, before
 * label padding.
 */
internal val endCapInset = 30.dp

/**
 * Text sizes in dp, turned into px for the name and point paints.
 */
private val primaryTextSize = 22.dp
private val secondaryTextSize = 14.dp

/**
 * Distance from the name baseline up to the icon's top edge.
 */
private val stepTextGap = 14.dp

/**
 * Horizontal space between a name's right end and the check icon.
 */
private val iconGap = 8.dp

/**
 * These paints are shared by every indicator instance. Each composition overwrites their size,
 * color and typeface, each indicator sets its own size and color again when it draws, and each
 * label draw sets textAlign just before use.
 */
internal val primaryPaint = androidx.compose.ui.graphics.Paint().asFrameworkPaint()
internal val secondaryPaint = androidx.compose.ui.graphics.Paint().asFrameworkPaint()

@Composable
fun LoyaltyLinearProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
    startStep: LoyaltyStep,
    endStep: LoyaltyStep,
    color: Color = MaterialTheme.colors.primary,
    trackColor: Color = color.copy(alpha = 0.24f),
    inactiveColor: Color = onSurfaceDark,
    startLabelPadding: Dp = 0.dp,
    endLabelPadding: Dp = 0.dp,
) {
    val density = LocalDensity.current
    val context = LocalContext.current

    // remember is keyed on the steps, so new startStep or endStep values change what is drawn.
    val params = remember(startStep, endStep) {
        mutableStateOf(
            LoyaltyLinearProgressIndicatorParams(
                startStep,
                endStep,
            )
        )
    }

    // Pulse radius target in px, so the ring grows to the halo's size of 12dp.
    val springMaxRadius = with(density) { labelSpacing.toPx() }
    val infiniteTransition = rememberInfiniteTransition()
    // Radius of the pulsing ring drawn around the progress dot
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = springMaxRadius,
        animationSpec = infiniteRepeatable(
            animation = tween(animationDuration, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Restart
        )
    )

    // Configures the shared paints on every composition; the ARGB parts taken apart and put back
    // give the same int as color.toArgb().
    with(density) { primaryTextSize.toPx() }.let {
        primaryPaint.textSize = it
        primaryPaint.isAntiAlias = true
        primaryPaint.color = android.graphics.Color.argb(
            color.toArgb() shr 24 and 0xff,
            color.toArgb() shr 16 and 0xff,
            color.toArgb() shr 8 and 0xff,
            color.toArgb() and 0xff
        )
        primaryPaint.typeface = ResourcesCompat.getFont(context, R.font.lato_regular)
    }

    with(density) { secondaryTextSize.toPx() }.let {
        secondaryPaint.textSize = it
        secondaryPaint.isAntiAlias = true
        secondaryPaint.color = android.graphics.Color.argb(
            color.toArgb() shr 24 and 0xff,
            color.toArgb() shr 16 and 0xff,
            color.toArgb() shr 8 and 0xff,
            color.toArgb() and 0xff
        )
        secondaryPaint.typeface = ResourcesCompat.getFont(context, R.font.lato_regular)
    }

    // Cap steps sit labelSpacing in from their canvas edge, while Join steps touch it. The when
    // lists only Cap and Join as an expression, so those cover every LoyaltyStep.
    val distStart = when (params.value.startStep) {
        is LoyaltyStep.Cap -> labelSpacing
        is LoyaltyStep.Join -> 0.dp
    }

    val distEnd = when (params.value.endStep) {
        is LoyaltyStep.Cap -> labelSpacing
        is LoyaltyStep.Join -> 0.dp
    }

    // Check icon drawn to the right of a step's name when a painter is passed.
    val iconPainter = rememberVectorPainter(ImageVector.vectorResource(id = R.drawable.ic_field_check_14dp))
    // Semantics report progress as given, and the fixed size is applied after the caller's
    // modifier in the chain.
    Canvas(
        modifier = modifier
            .progressSemantics(progress)
            .size(indicatorWidth, indicatorHeight),
    ) {
        primaryPaint.textSize = primaryTextSize.toPx()
        primaryPaint.color = color.toArgb()
        secondaryPaint.textSize = secondaryTextSize.toPx()
        secondaryPaint.color = color.toArgb()
        val capRadiusPx = capRadius.toPx()
        // Track ends sit 12dp in from the edge for a Cap and at the edge itself for a Join. At
        // density 1 with two Caps, startX is 12 and endX is 228.
        val startX = if (params.value.startStep is LoyaltyStep.Cap) {
            distStart.toPx()
        } else {
            0f
        }
        val endX = if (params.value.endStep is LoyaltyStep.Cap) {
            size.width - distEnd.toPx()
        } else {
            size.width
        }
        // Dot centres, where a Cap dot sits on its track end.
        val startDotX = if (params.value.startStep is LoyaltyStep.Cap) {
            startX
        } else {
            // A Join dot moves inward by 35dp, or by half the name's width if that is larger, so
            // the centred name fits; the caller's padding is added. A 90px-wide name at density 1
            // with no padding gives max(35, 45) = 45.
            val startLabelPaddingPx = startLabelPadding.toPx()
            (startLabelPaddingPx + startX + kotlin.math.max(
                endCapInset.toPx() + dotRadius.toPx(),
                primaryPaint
                    .measureText(params.value.startStep.name) / 2
            ))
        }
        // Mirrors the start case, measuring inward from endX.
        val endDotX = if (params.value.endStep is LoyaltyStep.Cap) {
            endX
        } else {
            val endLabelPaddingPx = endLabelPadding.toPx()
            endX - kotlin.math.max(
                endCapInset.toPx() + dotRadius.toPx(),
                primaryPaint.measureText(params.value.endStep.name) / 2
            ) - endLabelPaddingPx
        }

        // Cap names align LEFT from 12dp outside the start dot, which is x 0, or RIGHT to 12dp
        // outside the end dot, which is the canvas width. Join names are centred on their dot.
        val labelStartX = if (params.value.startStep is LoyaltyStep.Cap) {
            startDotX - labelSpacing.toPx()
        } else {
            startDotX
        }

        val labelEndX = if (params.value.endStep is LoyaltyStep.Cap) {
            endDotX + labelSpacing.toPx()
        } else {
            endDotX
        }

        // Cap points align to the dot's outer edge, while Join points are centred on the dot.
        val dotStartX = if (params.value.startStep is LoyaltyStep.Cap) {
            startDotX - dotRadius.toPx()
        } else {
            startDotX
        }

        val dotEndX = if (params.value.endStep is LoyaltyStep.Cap) {
            endDotX + dotRadius.toPx()
        } else {
            endDotX
        }

        // Distance in px between the two dot centres, which progress scales.
        val progressPercentage = endDotX - startDotX
        // progress is used as given: 0 puts the dot on the start dot and 1 on the end dot. Two
        // Caps at density 1 with progress 0.5 give 12 + 0.5 * 216 = 120.
        val progressDotX = startDotX + (progress * progressPercentage)

        // Receives the track ends rather than the dot centres, so with a Join start the filled
        // line runs from x 0 even when the dot sits further in.
        drawRecursiveProgress(
            color = color,
            trackColor = trackColor,
            strokeWidth = capRadiusPx,
            startX = startX,
            endX = endX,
            dotX = progressDotX,
        )
        // The start step always gets the full color and the check icon.
        drawRecursiveStepName(
            step = params.value.startStep,
            color = color,
            dotX = startDotX,
            labelX = labelStartX,
            descriptionX = dotStartX,
            align = if (params.value.startStep is LoyaltyStep.Cap) {
                Paint.Align.LEFT
            } else {
                Paint.Align.CENTER
            },
            iconPainter = iconPainter
        )

        // The end step is dimmed to inactiveColor and shows no icon until reached; its texts still
        // use the paints' color.
        drawRecursiveStepName(
            step = params.value.endStep,
            color = if (params.value.endStep.reached) color else inactiveColor,
            dotX = endDotX,
            labelX = labelEndX,
            descriptionX = dotEndX,
            align = if (params.value.endStep is LoyaltyStep.Cap) {
                Paint.Align.RIGHT
            } else {
                Paint.Align.CENTER
            },
            iconPainter = if (params.value.endStep.reached) iconPainter else null
        )

        // Drawn last so the pulse and progress dot cover the line and any step circle under them.
        drawSpring(
            color = color,
            x = progressDotX,
            angle = angle
        )
    }
}

/**
 * Draws the full track first, then the filled part over it from startX to dotX along the vertical
 * centre.
 */
private fun DrawScope.drawRecursiveProgress(
    color: Color,
    trackColor: Color,
    strokeWidth: Float,
    startX: Float,
    endX: Float,
    dotX: Float,
) {
    val centerY = size.height / 2

    drawLine(
        color = trackColor,
        start = Offset(startX, centerY),
        end = Offset(endX, centerY),
        strokeWidth = strokeWidth,
    )

    drawLine(
        color = color,
        start = Offset(startX, centerY),
        end = Offset(dotX, centerY),
        strokeWidth = strokeWidth,
    )
}

/**
 * Draws the pulse ring at the current animated radius, then the solid progress dot at its centre.
 */
private fun DrawScope.drawSpring(
    color: Color,
    x: Float,
    angle: Float,
) {
    val centerY = size.height / 2
    // strokeWidth here is the module's 2dp value, since this helper has no parameter of that name.
    drawCircle(
        color = color.copy(alpha = 0.4f),
        radius = angle,
        center = Offset(x, centerY),
        style = Stroke(width = strokeWidth.toPx())
    )

    drawCircle(
        color = color,
        radius = dotRadius.toPx(),
        center = Offset(x, centerY),
    )
}

/**
 * Draws one step: its dot and halo on the centre line, the name above, the optional icon, then the
 * point text below. color affects only the two circles, because text colour comes from the shared
 * paints.
 */
private fun DrawScope.drawRecursiveStepName(
    step: LoyaltyStep,
    color: Color,
    dotX: Float,
    labelX: Float,
    descriptionX: Float,
    align: Paint.Align,
    iconPainter: VectorPainter? = null,
) {
    val centerY = size.height / 2

    drawCircle(
        color = color,
        radius = dotRadius.toPx(),
        center = Offset(dotX, centerY),
    )

    // The 40% halo is drawn after the solid dot, so it overlays it.
    drawCircle(
        color = color.copy(alpha = 0.4f),
        radius = labelSpacing.toPx(),
        center = Offset(dotX, centerY),
    )

    primaryPaint.textAlign = align
    // The name baseline is 24dp above centre, which is 16dp from the top at the default height.
    drawContext.canvas.nativeCanvas.drawText(
        step.name,
        labelX,
        centerY - labelSpacing.toPx() - labelPadding.toPx(),
        primaryPaint,
    )

    if (iconPainter != null) {
        drawIcon(step, iconPainter, align, labelX, centerY)
    }

    secondaryPaint.textAlign = align
    val rect = android.graphics.Rect()
    // The point's bounds height pushes its baseline down so its top sits about 16dp below centre,
    // clear of the halo.
    secondaryPaint.getTextBounds(step.point, 0, step.point.length, rect)
    drawContext.canvas.nativeCanvas.drawText(
        step.point,
        descriptionX,
        rect.height() + centerY + labelSpacing.toPx() + textGap.toPx(),
        secondaryPaint,
    )
}

/**
 * Draws the check icon at its intrinsic size just right of the step's name, above the name's
 * baseline.
 */
private fun DrawScope.drawIcon(
    step: LoyaltyStep,
    iconPainter: VectorPainter,
    align: Paint.Align,
    labelX: Float,
    centerY: Float
) {
    // Name bounds come from the primary paint, whose size the Canvas block set, and give the width
    // used for the icon's x.
    val rect = android.graphics.Rect()
    primaryPaint.getTextBounds(step.name, 0, step.name.length, rect)

    // With CENTER alignment the label reaches half its width to the right of labelX, with LEFT its
    // full width, and with RIGHT it ends at labelX, so the icon starts iconGap past that end.
    val iconX = labelX + iconGap.toPx() + when (align) { Paint.Align.CENTER -> rect.width() / 2; Paint.Align.LEFT -> rect.width(); else -> 0 }
    // The icon top is 38dp above centre, which is 2dp from the top at the default height.
    val iconY = centerY -
            labelSpacing.toPx() -
            labelPadding.toPx() -
            stepTextGap.toPx()

    // Canvas state and draw size are saved so the translation and the icon's draw size don't carry
    // into later drawing. The restore and the size reset must follow the draw.
    val savedSize = drawContext.size
    drawContext.canvas.save()
    drawContext.transform.translate(iconX, iconY)
    with(iconPainter) {
        draw(intrinsicSize)
    }
    drawContext.canvas.restore()
    drawContext.size = savedSize
}

/**
 * Preview with a Cap start and a Cap end, halfway along.
 */
@Preview
@Composable
fun LoyaltyLinearProgressIndicatorCTCPreview() {
    Free2MoveTheme {
        LoyaltyLinearProgressIndicator(
            progress = .5f,
            startStep = LoyaltyStep.Cap(
                name = "Bronze",
                point = "0 Points",
                reached = true
            ),
            endStep = LoyaltyStep.Cap(
                name = "Silver",
                point = "1000 Points",
                reached = false
            )
        )
    }
}

/**
 * Preview with a Cap start and a Join end at 35%.
 */
@Preview
@Composable
fun LoyaltyLinearProgressIndicatorCTJPreview() {
    Free2MoveTheme {
        LoyaltyLinearProgressIndicator(
            progress = .35f,
            startStep = LoyaltyStep.Cap(
                name = "Bronze",
                point = "0 Points",
                reached = true
            ),
            endStep = LoyaltyStep.Join(
                name = "Silver",
                point = "",
                reached = false
            ),
        )
    }
}

/**
 * Preview with a Join start and a Cap end at 20%.
 */
@Preview
@Composable
fun LoyaltyLinearProgressIndicatorJTCPreview() {
    Free2MoveTheme {
        LoyaltyLinearProgressIndicator(
            progress = .2f,
            startStep = LoyaltyStep.Join(
                name = "Bronze",
                point = "",
                reached = true
            ),
            endStep = LoyaltyStep.Cap(
                name = "Silver",
                point = "100 Points",
                reached = false
            )
        )
    }
}

/**
 * Preview with a Join start and a Join end at 83%; the end step is unreached, so its circles use
 * inactiveColor.
 */
@Preview
@Composable
fun LoyaltyLinearProgressIndicatorJTJPreview() {
    Free2MoveTheme {
        LoyaltyLinearProgressIndicator(
            progress = .83f,
            startStep = LoyaltyStep.Join(
                name = "Bronze",
                point = "",
                reached = true
            ),
            endStep = LoyaltyStep.Join(
                name = "Silver",
                point = "",
                reached = false
            )
        )
    }
}
