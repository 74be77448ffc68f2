/*
 * Acts as a size callback that scales each reported size by scale and stores the result in shared
 * mutable state.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size

internal class LabelSizeUpdater(
    private val scale: Float,
    private val labelSize: MutableState<Size>,
) : (Size) -> Unit {

    private fun updateLabelSize(value: Size) {
        val newLabelSizeWidth = value.width * scale
        val newLabelSizeHeight = value.height * scale
        // Writes only when the scaled size changes. For example, with scale 0.75 a 100x40 report
        // stores 75x30, and a repeated 100x40 report writes nothing.
        if (labelSize.value.width != newLabelSizeWidth || labelSize.value.height != newLabelSizeHeight) {
            labelSize.value = Size(newLabelSizeWidth, newLabelSizeHeight)
        }
    }

    override fun invoke(size: Size) {
        updateLabelSize(size)
    }
}
