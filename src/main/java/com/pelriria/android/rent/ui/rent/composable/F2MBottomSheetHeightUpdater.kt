package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.runtime.MutableState

/**
 * Writes the measured sheet height, in pixels, into the state the scaffold reads it from.
 */
internal object F2MBottomSheetHeightUpdater {
    fun setSheetHeight(state: MutableState<Float>, height: Float) {
        state.value = height
    }
}
