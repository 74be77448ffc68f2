/*
 * Handles drag deltas for a single-thumb slider by accumulating them into the shared dragValue
 * state. The position is clamped between the current minValue and maxValue. It is then mapped to a
 * slider value by F2MSliderHelper.scaleToValue and sent to whatever onValueChanged holds.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.ranges.ClosedFloatingPointRange

internal class F2MSliderDraggableStateHandler(
    private val dragValue: MutableState<Float>,
    private val dragOffset: MutableState<Float>,
    private val minValue: FloatRef,
    private val maxValue: FloatRef,
    private val onValueChanged: State<(Float) -> Unit>,
    private val range: ClosedFloatingPointRange<Float>
) : (Float) -> Unit {

    override fun invoke(delta: Float) {
        // Apply the drag delta plus any pending offset, then consume the offset.
        dragValue.value = dragValue.value + delta + dragOffset.value
        dragOffset.value = 0f

        // dragValue itself stays unclamped. For example, with bounds 0..200, dragValue 190 and
        // delta 30, it stores 220 but the value for 200 is reported.
        val localValue = dragValue.value.coerceIn(minValue.element, maxValue.element)
        val newValue = F2MSliderHelper.scaleToValue(
            minValue = minValue,
            maxValue = maxValue,
            range = range,
            value = localValue
        )
        onValueChanged.value.invoke(newValue)
    }
}
