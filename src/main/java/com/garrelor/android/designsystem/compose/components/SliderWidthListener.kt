package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal class SliderWidthListener(
    private val firstLabelWidth: MutableState<Int>,
) : Function1<IntSize, Unit> {

    /**
     * Stores the measured width of the first label.
     */
    override fun invoke(size: IntSize) {
        // Passes on the width in whole pixels from the reported size.
        firstLabelWidth.value = size.width
    }
}
