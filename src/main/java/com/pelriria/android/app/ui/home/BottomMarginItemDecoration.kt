/*
 * Adds a margin after the last adapter item only. It goes on the right edge for a horizontal
 * LinearLayoutManager and on the bottom edge for any other layout manager.
 */
package com.pelriria.android.app.ui.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class BottomMarginItemDecoration(private val margin: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager
        // A vertical LinearLayoutManager or a layout manager of another type makes this false, so
        // the margin goes on the bottom.
        val horizontal = layoutManager is LinearLayoutManager
                && layoutManager.orientation == LinearLayoutManager.HORIZONTAL
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // Only the last item gets the margin, at its end side
        if (position == count - 1) {
            if (horizontal) {
                outRect.right = margin
            } else {
                outRect.bottom = margin
            }
        }
    }
}
