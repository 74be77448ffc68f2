/*
 * Per-frame callback for a range-slider thumb animation: it writes the animated offset into the
 * start or end thumb state, as chosen by isStartThumb. It then maps both thumb offsets through
 * F2MRangeSliderHelper.scaleRange and reports them to the lambda onRangeChanged holds at that
 * moment. The thumb states are shared with the drag and gesture-end handlers, so the report pairs
 * the animated thumb with the other thumb's current offset.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.ranges.ClosedFloatingPointRange

internal class F2MRangeSliderAnimateToValue(
    private val isStartThumb: Boolean,
    private val startValue: MutableState<Float>,
    private val endValue: MutableState<Float>,
    private val onRangeChanged: State<(ClosedFloatingPointRange<Float>) -> Unit>,
    private val minValue: FloatRef,
    private val maxValue: FloatRef,
    private val range: ClosedFloatingPointRange<Float>
) {

    fun animateToValue(animatable: Animatable<Float, AnimationVector1D>) {
        if (isStartThumb) {
            startValue.value = animatable.value
        } else {
            endValue.value = animatable.value
        }

        onRangeChanged.value.invoke(
            F2MRangeSliderHelper.scaleRange(
                minValue = minValue,
                maxValue = maxValue,
                range = range,
                values = startValue.value..endValue.value
            )
        )
    }
}
