/*
 * Maps a single-slider value to a thumb offset via F2MSliderHelper.scaleToOffset. It uses the
 * stored range and the shared minValue and maxValue refs as they stand at each call.
 */
package com.garrelor.android.designsystem.compose.components

import kotlin.jvm.internal.Ref.FloatRef
import kotlin.ranges.ClosedFloatingPointRange

internal class F2MSliderScaleToOffset(
    private val range: ClosedFloatingPointRange<Float>,
    private val minValue: FloatRef,
    private val maxValue: FloatRef
) : (Float) -> Float {

    override fun invoke(
        value: Float
    ): Float {
        return F2MSliderHelper.scaleToOffset(
            range,
            minValue,
            maxValue,
            value
        )
    }
}
