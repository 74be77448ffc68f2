package com.garrelor.android.designsystem.compose.ktx

import androidx.compose.foundation.lazy.LazyListState

/** Checks if the viewport is fully occupied by currently rendered list items or not. */
fun LazyListState.fillsViewport(): Boolean {
    // An empty list never fills the viewport, even when the viewport has no height.
    if (layoutInfo.totalItemsCount <= 0) {
        return false
    }
    val viewportHeight = layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset
    // Only rendered items count, each at full size, so a clipped last item still counts whole.
    // Spacing between items is not included.
    val itemsTotalHeight = layoutInfo.visibleItemsInfo.sumOf { it.size }
    // Example: viewport 800, items 300+300+250 = 850, so true.
    return itemsTotalHeight >= viewportHeight
}
