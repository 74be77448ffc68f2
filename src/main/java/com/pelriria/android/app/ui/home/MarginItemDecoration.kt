/*
 * Spaces list items along the layout's axis, including outer margins at both ends, so the ends and
 * the gaps between items come out equal.
 */
package com.pelriria.android.app.ui.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MarginItemDecoration(
    private val spacing: Int,
    private val includeEdges: Boolean = false,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // A missing or non-linear layout manager is treated as vertical.
        val isHorizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation ==
                RecyclerView.HORIZONTAL
        val position = parent.getChildAdapterPosition(view)
        val isFirstItem = position == 0
        // A single item matches the first-item case first, so its trailing side gets only half the
        // spacing when edges are on.
        val isLastItem = position == (parent.adapter?.itemCount ?: 0) - 1

        // With spacing 16, the first item gets 16 before and 8 after, middle items get 8 on each
        // side, and the last item gets 8 before and 16 after, so every gap and both ends measure
        // 16.
        if (includeEdges) {
            if (isFirstItem) {
                if (isHorizontal) {
                    outRect.left = spacing
                    outRect.right = spacing / 2
                } else {
                    outRect.top = spacing
                    outRect.bottom = spacing / 2
                }
            } else if (isLastItem) {
                if (isHorizontal) {
                    outRect.right = spacing
                    outRect.left = spacing / 2
                } else {
                    outRect.top = spacing / 2
                    outRect.bottom = spacing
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
        } else {
            // Without edges, every item gets the full spacing before it and the last item also
            // gets it after, so all gaps and both ends equal the spacing.
            if (isHorizontal) {
                outRect.left = spacing
            } else {
                outRect.top = spacing
            }

            if (isLastItem) {
                if (isHorizontal) {
                    outRect.right = spacing
                } else {
                    outRect.bottom = spacing
                }
            }
        }
    }
}
