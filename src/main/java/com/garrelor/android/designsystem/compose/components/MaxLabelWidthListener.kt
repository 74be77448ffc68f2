package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

/**
 * Each measured width is written to the shared state, so anything reading the max label width
 * recomposes.
 */
internal class MaxLabelWidthListener(
    private val labelWidth: MutableState<Int>,
) : Function1<IntSize, Unit> {

    /**
     * Stores the measured width of the max value label.
     */
    override fun invoke(size: IntSize) {
        labelWidth.value = size.width
    }
}
