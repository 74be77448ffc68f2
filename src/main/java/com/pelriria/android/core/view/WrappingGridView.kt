/*
 * A GridView whose wrap_content height is measured against a huge AT_MOST limit, so that it grows
 * to fit all of its rows.
 */
package com.pelriria.android.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridView

class WrappingGridView(context: Context, attrs: AttributeSet) : GridView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val newHeightSpec = if (layoutParams.height == LayoutParams.WRAP_CONTENT) {
            // With a wrap_content height, measure against the largest AT_MOST height
            View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, newHeightSpec)
    }
}
