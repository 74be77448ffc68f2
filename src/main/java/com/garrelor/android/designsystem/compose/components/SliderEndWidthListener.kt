package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal class SliderEndWidthListener(
    private val secondLabelWidth: MutableState<Int>,
) : Function1<IntSize, Unit> {

    /**
     * Stores the measured width of the second label.
     */
    override fun invoke(size: IntSize) {
        // Passes on the width in whole pixels from the reported size.
        secondLabelWidth.value = size.width
    }
}
