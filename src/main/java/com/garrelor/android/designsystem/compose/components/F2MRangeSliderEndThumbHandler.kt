/*
 * Reports a dragged end value as a range whose start is fixed to the startValue captured at
 * construction. It calls whichever lambda onRangeChanged holds at that moment.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.State
import kotlin.ranges.ClosedFloatingPointRange

internal class F2MRangeSliderEndThumbHandler(
    private val onRangeChanged: State<(ClosedFloatingPointRange<Float>) -> Unit>,
    private val startValue: Float
) : (Float) -> Unit {

    override fun invoke(value: Float) {
        onRangeChanged.value.invoke(startValue..value)
    }
}
