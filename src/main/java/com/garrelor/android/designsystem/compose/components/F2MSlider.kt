package com.garrelor.android.designsystem.compose.components

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SliderColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.math.abs

/**
 * Smallest width and largest height of a slider.
 */
internal val sliderMinWidth: Dp = 144.dp
internal val sliderHeight: Dp = 48.dp

/**
 * How a released thumb moves to its step.
 */
internal val sliderAnimationSpec: AnimationSpec<Float> = TweenSpec(durationMillis = 100)

/**
 * Fractions (0 to 1) of the track where the steps are: both ends and steps points between them.
 */
private fun stepFractions(steps: Int): List<Float> =
    if (steps == 0) emptyList() else List(steps + 2) { it.toFloat() / (steps + 1) }

/**
 * The position of the step nearest to current, on a track from min to max; current itself when
 * there are no steps.
 */
internal fun snapToSteps(current: Float, steps: List<Float>, min: Float, max: Float): Float =
    steps
        .map { min + (max - min) * it }
        .minByOrNull { abs(it - current) }
        ?: current

/**
 * Linear map of x from the a1..b1 scale to the a2..b2 scale.
 */
private fun scale(a1: Float, b1: Float, x1: Float, a2: Float, b2: Float): Float =
    if (b1 - a1 == 0f) a2 else a2 + (b2 - a2) * ((x1 - a1) / (b1 - a1))

/**
 * Value to track offset and back for the single slider, the offsets going from minValue to
 * maxValue as the FloatRefs hold them at the call.
 */
internal object F2MSliderHelper {
    fun scaleToOffset(range: ClosedFloatingPointRange<Float>, minValue: FloatRef, maxValue: FloatRef, value: Float): Float =
        scale(range.start, range.endInclusive, value, minValue.element, maxValue.element)

    fun scaleToValue(minValue: FloatRef, maxValue: FloatRef, range: ClosedFloatingPointRange<Float>, value: Float): Float =
        scale(minValue.element, maxValue.element, value, range.start, range.endInclusive)
}

/**
 * Value to track offset for the range slider, and a range of offsets back to a range of values.
 */
internal object F2MRangeSliderHelper {
    fun scaleToOffset(range: ClosedFloatingPointRange<Float>, minValue: FloatRef, maxValue: FloatRef, value: Float): Float =
        F2MSliderHelper.scaleToOffset(range, minValue, maxValue, value)

    fun scaleRange(
        minValue: FloatRef,
        maxValue: FloatRef,
        range: ClosedFloatingPointRange<Float>,
        values: ClosedFloatingPointRange<Float>,
    ): ClosedFloatingPointRange<Float> =
        F2MSliderHelper.scaleToValue(minValue, maxValue, range, values.start)..
            F2MSliderHelper.scaleToValue(minValue, maxValue, range, values.endInclusive)
}

/**
 * A value as a label: the number (whole when it has no decimals) with currency before it when
 * prefixValue is set, or after it when suffixValue is set.
 */
internal fun formatValueLabel(value: Float, currency: String?, prefixValue: Boolean, suffixValue: Boolean): String {
    val number = if (value % 1f == 0f) value.toInt().toString() else value.toString()
    return when {
        currency == null -> number
        prefixValue -> "$currency$number"
        suffixValue -> "$number $currency"
        else -> number
    }
}

/**
 * Draws the track (inactive, then the active part from activeStart to activeEnd), the ticks the
 * mode asks for, and the thumbs.
 */
private fun DrawScope.drawSlider(
    enabledTrack: Pair<androidx.compose.ui.graphics.Color, androidx.compose.ui.graphics.Color>,
    ticks: Pair<androidx.compose.ui.graphics.Color, androidx.compose.ui.graphics.Color>,
    thumbColor: androidx.compose.ui.graphics.Color,
    minPx: Float,
    maxPx: Float,
    activeStart: Float,
    activeEnd: Float,
    thumbs: List<Float>,
    fractions: List<Float>,
    mode: TickMode,
    thumbRadius: Float,
    trackHeight: Float,
) {
    val y = center.y
    drawLine(enabledTrack.second, Offset(minPx, y), Offset(maxPx, y), trackHeight, StrokeCap.Round)
    drawLine(enabledTrack.first, Offset(activeStart, y), Offset(activeEnd, y), trackHeight, StrokeCap.Round)
    val shown = when (mode) {
        TickMode.NOTHING -> emptyList()
        TickMode.FIRST_AND_LAST -> listOfNotNull(fractions.firstOrNull(), fractions.lastOrNull())
        TickMode.ALL -> fractions
    }
    shown.forEach {
        val x = minPx + (maxPx - minPx) * it
        val active = x in activeStart..activeEnd
        drawCircle(if (active) ticks.first else ticks.second, trackHeight, Offset(x, y))
    }
    thumbs.forEach { drawCircle(thumbColor, thumbRadius, Offset(it, y)) }
}

/**
 * Single-thumb slider: drag the thumb or tap the track; with steps the released thumb snaps to the
 * nearest step. labelPadding keeps the track's ends clear for the labels above it.
 */
@Composable
fun F2MSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    colors: SliderColors,
    mode: TickMode = TickMode.NOTHING,
    thumbSize: Dp = 10.dp,
    trackHeight: Dp = 4.dp,
    labelPadding: Dp = 0.dp,
    testTag: String = "F2MSlider",
) {
    val onValueChanged = rememberUpdatedState(onValueChange)
    val fractions = remember(steps) { stepFractions(steps) }
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = sliderHeight)
            .padding(horizontal = labelPadding)
            .withId("${testTag}_slider"),
    ) {
        val density = LocalDensity.current
        val thumbRadius = with(density) { thumbSize.toPx() }
        val minValue = FloatRef().apply { element = thumbRadius }
        val maxValue = FloatRef().apply { element = constraints.maxWidth - thumbRadius }
        val scaleToOffset = F2MSliderScaleToOffset(valueRange, minValue, maxValue)
        val dragValue = remember { mutableStateOf(0f) }
        val dragOffset = remember { mutableStateOf(0f) }
        // Follows the caller's value whenever no drag is going on.
        dragValue.value = scaleToOffset(value.coerceIn(valueRange.start, valueRange.endInclusive))
        val draggableState = rememberDraggableState(
            F2MSliderDraggableStateHandler(dragValue, dragOffset, minValue, maxValue, onValueChanged, valueRange)
        )
        val thumbColor = colors.thumbColor(enabled).value
        val activeTrack = colors.trackColor(enabled, true).value
        val inactiveTrack = colors.trackColor(enabled, false).value
        val activeTick = colors.tickColor(enabled, true).value
        val inactiveTick = colors.tickColor(enabled, false).value
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(sliderHeight)
                .pointerInput(valueRange, fractions) {
                    detectTapGestures { tap ->
                        if (enabled) {
                            val x = snapToSteps(tap.x.coerceIn(minValue.element, maxValue.element), fractions, minValue.element, maxValue.element)
                            onValueChanged.value(F2MSliderHelper.scaleToValue(minValue, maxValue, valueRange, x))
                        }
                    }
                }
                .draggable(
                    state = draggableState,
                    orientation = Orientation.Horizontal,
                    enabled = enabled,
                    onDragStopped = {
                        val current = dragValue.value.coerceIn(minValue.element, maxValue.element)
                        val snapped = snapToSteps(current, fractions, minValue.element, maxValue.element)
                        if (snapped != current) {
                            onValueChanged.value(F2MSliderHelper.scaleToValue(minValue, maxValue, valueRange, snapped))
                        }
                    },
                ),
        ) {
            val x = dragValue.value.coerceIn(minValue.element, maxValue.element)
            drawSlider(
                activeTrack to inactiveTrack, activeTick to inactiveTick, thumbColor,
                minValue.element, maxValue.element, minValue.element, x, listOf(x), fractions, mode,
                thumbRadius, trackHeight.toPx(),
            )
        }
    }
}

/**
 * Two-thumb slider: each thumb is dragged on its own and cannot pass the other; with steps the
 * released thumb snaps to the nearest step. labelPadding keeps the track's ends clear for the
 * labels above it.
 */
@Composable
fun F2MRangeSlider(
    values: ClosedFloatingPointRange<Float>,
    onValueChange: (ClosedFloatingPointRange<Float>) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    colors: SliderColors,
    mode: TickMode = TickMode.NOTHING,
    thumbSize: Dp = 10.dp,
    trackHeight: Dp = 4.dp,
    labelPadding: Dp = 0.dp,
    testTag: String = "F2MRangeSlider",
    onAnimationEnd: (() -> Unit)? = null,
) {
    val onRangeChanged = rememberUpdatedState(onValueChange)
    val fractions = remember(steps) { stepFractions(steps) }
    val scope = rememberCoroutineScope()
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = sliderHeight)
            .padding(horizontal = labelPadding)
            .withId("${testTag}_slider"),
    ) {
        val density = LocalDensity.current
        val thumbRadius = with(density) { thumbSize.toPx() }
        val minValue = FloatRef().apply { element = thumbRadius }
        val maxValue = FloatRef().apply { element = constraints.maxWidth - thumbRadius }
        val startValue = remember { mutableStateOf(0f) }
        val endValue = remember { mutableStateOf(0f) }
        val dragging = remember { mutableStateOf<Boolean?>(null) }
        // Both thumbs follow the caller's range whenever no drag is going on.
        if (dragging.value == null) {
            startValue.value = F2MRangeSliderScaleToOffsetFirst(valueRange, minValue, maxValue)(values.start)
            endValue.value = F2MRangeSliderScaleToOffsetSecond(valueRange, minValue, maxValue)(values.endInclusive)
        }
        val onDrag = F2MRangeSliderOnDrag(startValue, endValue, values, minValue, maxValue, onRangeChanged, valueRange)
        val gestureEnd = F2MRangeSliderGestureEnd(
            startValue, endValue, fractions, minValue, maxValue, onAnimationEnd, scope, onRangeChanged, valueRange,
        )
        val draggableState = rememberDraggableState { delta ->
            dragging.value?.let { onDrag(it, delta) }
        }
        val thumbColor = colors.thumbColor(enabled).value
        val activeTrack = colors.trackColor(enabled, true).value
        val inactiveTrack = colors.trackColor(enabled, false).value
        val activeTick = colors.tickColor(enabled, true).value
        val inactiveTick = colors.tickColor(enabled, false).value
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(sliderHeight)
                .draggable(
                    state = draggableState,
                    orientation = Orientation.Horizontal,
                    enabled = enabled,
                    onDragStarted = { start ->
                        // The thumb nearer to the touch is the one dragged.
                        dragging.value = abs(start.x - startValue.value) <= abs(start.x - endValue.value)
                    },
                    onDragStopped = {
                        dragging.value?.let { gestureEnd(it) }
                        dragging.value = null
                    },
                ),
        ) {
            val start = startValue.value.coerceIn(minValue.element, maxValue.element)
            val end = endValue.value.coerceIn(start, maxValue.element)
            drawSlider(
                activeTrack to inactiveTrack, activeTick to inactiveTick, thumbColor,
                minValue.element, maxValue.element, start, end, listOf(start, end), fractions, mode,
                thumbRadius, trackHeight.toPx(),
            )
        }
    }
}
