/*
 * Maps a range value to a thumb offset by delegating to F2MRangeSliderHelper.scaleToOffset. It
 * passes the stored range and the shared minValue and maxValue refs, so their contents at call
 * time are used.
 */
package com.garrelor.android.designsystem.compose.components

import kotlin.jvm.internal.Ref.FloatRef
import kotlin.ranges.ClosedFloatingPointRange

internal class F2MRangeSliderScaleToOffsetFirst(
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
