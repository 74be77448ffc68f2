package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

/**
 * A `((LayoutCoordinates) -> Unit)` callback that sets [canScroll] to whether the element's
 * bottom in root, minus [offset] and [top], is at most [limit].
 */
internal class CanScrollBottomListener(
    private val offset: Float,
    private val top: Int,
    private val limit: Int,
    private val canScroll: MutableState<Boolean>,
) : (LayoutCoordinates) -> Unit {
    private fun onCoordinatesChanged(lc: LayoutCoordinates) {
        // toInt truncates toward zero. With bottom 900, offset 100.5 and top 50, the result is
        // 749.5, which becomes 749, so a limit of 750 sets true.
        canScroll.value = (lc.boundsInRoot().bottom - offset - top).toInt() <= limit
    }

    override fun invoke(coordinates: LayoutCoordinates): Unit = onCoordinatesChanged(coordinates)
}
