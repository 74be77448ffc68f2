/*
 * Runs when a drag on a range-slider thumb ends, and takes which thumb was released. It passes
 * that thumb's offset through snapToSteps, bounded by the current minValue and maxValue. If the
 * result differs, it animates the thumb there in scope, feeding each frame to
 * F2MRangeSliderAnimateToValue, which updates the shared thumb state and reports the range.
 * onAnimationEnd is invoked either at once or after the animation.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.ranges.ClosedFloatingPointRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class F2MRangeSliderGestureEnd(
    private val startValue: MutableState<Float>,
    private val endValue: MutableState<Float>,
    private val steps: List<Float>,
    private val minValue: FloatRef,
    private val maxValue: FloatRef,
    private val onAnimationEnd: (() -> Unit)?,
    private val scope: CoroutineScope,
    private val onRangeChanged: State<(ClosedFloatingPointRange<Float>) -> Unit>,
    private val range: ClosedFloatingPointRange<Float>
) : (Boolean) -> Unit {

    override fun invoke(isStartThumb: Boolean) {
        val currentValue = if (isStartThumb) {
            startValue.value
        } else {
            endValue.value
        }

        // Snap the released thumb to the nearest step and animate it there if it moved.
        val newValue = snapToSteps(
            currentValue,
            steps,
            minValue.element,
            maxValue.element
        )

        // Exact float comparison: when snapping leaves the offset unchanged, nothing is animated
        // or reported, and only the end callback runs.
        if (currentValue == newValue) {
            onAnimationEnd?.invoke()
        } else {
            val animation = F2MRangeSliderAnimateToValue(
                isStartThumb = isStartThumb,
                startValue = startValue,
                endValue = endValue,
                onRangeChanged = onRangeChanged,
                minValue = minValue,
                maxValue = maxValue,
                range = range
            )
            // The animation starts from the released offset with zero velocity. onAnimationEnd
            // runs only after animateTo returns normally; if the coroutine is cancelled, animateTo
            // throws and the callback is skipped.
            scope.launch {
                Animatable(initialValue = currentValue).animateTo(
                    targetValue = newValue,
                    animationSpec = sliderAnimationSpec,
                    initialVelocity = 0f
                ) {
                    animation.animateToValue(this)
                }
                onAnimationEnd?.invoke()
            }
        }
    }
}
