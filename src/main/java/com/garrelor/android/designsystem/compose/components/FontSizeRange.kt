package com.garrelor.android.designsystem.compose.components

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Represents the range and step of how much a font size can change.
 *
 * @property min The minimum font size.
 * @property max The maximum font size.
 * @property step The increase step.
 */
data class FontSizeRange(
    val min: TextUnit,
    val max: TextUnit,
    val step: TextUnit = DEFAULT_STEP,
) {

    /**
     * Equal or inverted bounds, or a zero or negative step, throw IllegalArgumentException at
     * construction.
     */
    init {
        require(min < max) { "min should be less than max, $this" }
        require(step.value > 0) { "step should be greater than 0, $this" }
    }

    companion object {
        private val DEFAULT_STEP = 1.sp
    }
}
