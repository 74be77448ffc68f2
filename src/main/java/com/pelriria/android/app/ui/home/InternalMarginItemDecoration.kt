/*
 * Spaces list items along the layout's axis without outer margins. With edges on, items get half
 * the spacing on their inner sides only; otherwise every item except the first gets the full
 * spacing before it.
 */
package com.pelriria.android.app.ui.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InternalMarginItemDecoration(
    private val spacing: Int,
    private val includeEdges: Boolean = false
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A missing or non-linear layout manager is treated as vertical.
        val isHorizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation ==
                RecyclerView.HORIZONTAL

        val position = parent.getChildAdapterPosition(view)
        val isFirstItem = position == 0
        // With no adapter, itemCount is 0, so the last-item check compares against -1.
        val isLastItem = position == (parent.adapter?.itemCount ?: 0) - 1

        // With spacing 16, neighbours each add 8, so each gap totals 16 while the first item's
        // leading side and the last item's trailing side stay 0; an odd spacing of 15 gives gaps
        // of 14.
        if (includeEdges) {
            if (isFirstItem) {
                if (isHorizontal) {
                    outRect.right = spacing / 2
                } else {
                    outRect.bottom = spacing / 2
                }
            } else if (isLastItem) {
                if (isHorizontal) {
                    outRect.left = spacing / 2
                } else {
                    outRect.top = spacing / 2
                }
            } else {
                if (isHorizontal) {
                    outRect.left = spacing / 2
                    outRect.right = spacing / 2
                } else {
                    outRect.top = spacing / 2
                    outRect.bottom = spacing / 2
                }
            }
        } else if (!isFirstItem) {
            if (isHorizontal) {
                outRect.left = spacing
            } else {
                outRect.top = spacing
            }
        }
    }
}
