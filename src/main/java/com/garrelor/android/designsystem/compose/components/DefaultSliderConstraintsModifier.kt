/*
 * Builds a fresh Modifier on each call that keeps a slider at least sliderMinWidth wide and no
 * taller than sliderHeight.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier

internal object DefaultSliderConstraintsModifier : () -> Modifier {

    override fun invoke(): Modifier {
        return Modifier
            .widthIn(min = sliderMinWidth)
            .heightIn(max = sliderHeight)
    }
}
