/*
 * Draws a red circular badge carrying a white count over the corner of a floating action button.
 * setCount stores the value and invalidates the view, and onDraw paints the badge after the button
 * itself.
 */
package com.pelriria.android.app.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Floating action button with a count badge in its top end corner, such as the number of active
 * carsharing filters. A count of 0 draws no badge.
 */
class CounterFloatingActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FloatingActionButton(context, attrs) {

    private var count = 0

    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics)
    }

    fun setCount(count: Int) {
        this.count = count
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A negative count also draws no badge.
        if (count > 0) {
            // For example, a width of 168 px gives a radius of 28 and a centre at (140, 28), so
            // the circle touches the top and end edges.
            val radius = width / 6f
            val centerX = width - radius
            val centerY = radius
            canvas.drawCircle(centerX, centerY, radius, badgePaint)
            // Ascent is negative, so subtracting half the sum of descent and ascent moves the
            // baseline down far enough to centre the digits vertically on the circle.
            canvas.drawText(count.toString(), centerX, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        }
    }
}
