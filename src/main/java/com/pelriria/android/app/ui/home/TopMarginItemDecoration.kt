package com.pelriria.android.app.ui.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * margin is in pixels, written straight into outRect; other offsets stay 0. The counterpart of
 * BottomMarginItemDecoration for the start of the list.
 */
internal class TopMarginItemDecoration(private val margin: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager
        val horizontal = layoutManager is LinearLayoutManager
                && layoutManager.orientation == LinearLayoutManager.HORIZONTAL
        // Only the first item gets the margin, at its start side
        if (parent.getChildAdapterPosition(view) == 0) {
            if (horizontal) {
                outRect.left = margin
            } else {
                outRect.top = margin
            }
        }
    }
}
