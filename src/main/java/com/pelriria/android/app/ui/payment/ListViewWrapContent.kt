package com.pelriria.android.app.ui.payment

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * A ListView that measures to its whole content, so it can sit in a scrolling parent with
 * wrap_content height and show every row.
 */
class ListViewWrapContent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.listViewStyle,
) : ListView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The largest AT_MOST height lets the list lay out every row.
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
