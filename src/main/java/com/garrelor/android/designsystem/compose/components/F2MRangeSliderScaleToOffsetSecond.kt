/*
 * Does the same mapping as F2MRangeSliderScaleToOffsetFirst, delegating to
 * F2MRangeSliderHelper.scaleToOffset with the stored range and the shared minValue and maxValue
 * refs.
 */
package com.garrelor.android.designsystem.compose.components

import kotlin.jvm.internal.Ref.FloatRef
import kotlin.ranges.ClosedFloatingPointRange

internal class F2MRangeSliderScaleToOffsetSecond(
    private val range: ClosedFloatingPointRange<Float>,
    private val minValue: FloatRef,
    private val maxValue: FloatRef
) : (Float) -> Float {

    override fun invoke(value: Float): Float {
        return F2MRangeSliderHelper.scaleToOffset(
            range,
            minValue,
            maxValue,
            value
        )
    }
}
