/*
 * Handles one drag step on a range slider, given which thumb moves and the offset delta. The moved
 * thumb's stored offset accumulates the raw delta. The other thumb's offset is reset by scaling
 * the matching bound with F2MRangeSliderHelper.scaleToOffset. A clamped copy of the moved offset
 * forms the range, which is mapped back with scaleRange and sent to the current onRangeChanged
 * lambda.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.ranges.ClosedFloatingPointRange

internal class F2MRangeSliderOnDrag(
    private val startValue: MutableState<Float>,
    private val endValue: MutableState<Float>,
    private val bounds: ClosedFloatingPointRange<Float>,
    private val minValue: FloatRef,
    private val maxValue: FloatRef,
    private val onRangeChanged: State<(ClosedFloatingPointRange<Float>) -> Unit>,
    private val range: ClosedFloatingPointRange<Float>,
) : (Boolean, Float) -> Unit {

    override fun invoke(isStartThumb: Boolean, delta: Float) {
        // Move the dragged thumb and keep it between the bound and the other thumb.
        val newValues = if (isStartThumb) {
            // Only the reported copy is clamped, not the stored offset. For example, with minValue
            // 0, end at 100 and start at 10, a delta of -30 stores -20 but reports 0..100 before
            // scaling.
            startValue.value = startValue.value + delta
            endValue.value = F2MRangeSliderHelper.scaleToOffset(
                range, minValue, maxValue, bounds.endInclusive
            )
            val localStartValue = startValue.value.coerceIn(
                minimumValue = minValue.element,
                maximumValue = endValue.value
            )
            localStartValue..endValue.value
        } else {
            endValue.value = endValue.value + delta
            // Mirror of the start case: the start offset is re-derived from bounds.start, and the
            // end offset is clamped between it and maxValue.
            startValue.value = F2MRangeSliderHelper.scaleToOffset(
                range, minValue, maxValue, bounds.start
            )
            val localEndValue = endValue.value.coerceIn(
                minimumValue = startValue.value,
                maximumValue = maxValue.element
            )
            startValue.value..localEndValue
        }

        onRangeChanged.value.invoke(
            F2MRangeSliderHelper.scaleRange(
                minValue = minValue,
                maxValue = maxValue,
                range = range,
                values = newValues
            )
        )
    }
}
