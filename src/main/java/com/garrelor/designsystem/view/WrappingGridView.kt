package com.garrelor.designsystem.view

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView
import androidx.compose.runtime.internal.StabilityInferred

/**
 * Prevents the view to take all the space left. The view height is wrapped to its content (or available space).
 */
@StabilityInferred(parameters = 0)
class WrappingGridView(context: Context, attrs: AttributeSet) : GridView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec

        if (layoutParams.height == LayoutParams.WRAP_CONTENT) {
            // The top two bits of a MeasureSpec hold the mode, so the size must fit in 30 bits.
            // AT_MOST with that size lets GridView measure every row.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
