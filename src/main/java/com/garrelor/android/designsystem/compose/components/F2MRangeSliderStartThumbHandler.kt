/*
 * Reports a dragged start value as a range whose end is fixed to the endValue captured at
 * construction. It calls whichever lambda onRangeChanged holds at that moment.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.State
import kotlin.ranges.ClosedFloatingPointRange

internal class F2MRangeSliderStartThumbHandler(
    private val onRangeChanged: State<(ClosedFloatingPointRange<Float>) -> Unit>,
    private val endValue: Float
) : (Float) -> Unit {

    override fun invoke(value: Float) {
        onRangeChanged.value.invoke(value..endValue)
    }
}
