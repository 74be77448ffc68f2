package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

/**
 * A `((LayoutCoordinates) -> Unit)` callback that sets [canScroll] to whether the element's
 * top in root, minus [offset], is at most [limit].
 */
internal class CanScrollTopListener(
    private val offset: Int,
    private val limit: Int,
    private val canScroll: MutableState<Boolean>,
) : (LayoutCoordinates) -> Unit {
    private fun onCoordinatesChanged(lc: LayoutCoordinates) {
        // toInt truncates toward zero. With top 120.7 and offset 20, the result is 100.7, which
        // becomes 100, so a limit of 100 sets true.
        canScroll.value = (lc.boundsInRoot().top - offset).toInt() <= limit
    }

    override fun invoke(coordinates: LayoutCoordinates): Unit = onCoordinatesChanged(coordinates)
}
