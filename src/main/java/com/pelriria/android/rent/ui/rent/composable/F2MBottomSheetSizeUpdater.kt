package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class F2MBottomSheetSizeUpdater(
    private val state: MutableState<Float>,
) {
    /**
     * The height is in pixels, not dp, and the width is ignored.
     */
    fun updateSize(it: LayoutCoordinates) {
        // Stores the measured sheet size in the shared state
        F2MBottomSheetHeightUpdater.setSheetHeight(state, it.size.height.toFloat())
    }
}
