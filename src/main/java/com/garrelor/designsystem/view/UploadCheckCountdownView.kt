/*
 * Draws a circular countdown: percentage text in the center, a translucent accent arc for the part
 * still to go and a gradient arc for the part done, with ticks at the top and at their boundary.
 * onSizeChanged fixes the circle's bounds and the gradient shader. setProgressValue turns a
 * percentage into the remaining sweep angle that onDraw reads.
 */
package com.garrelor.designsystem.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.res.ResourcesCompat
import com.garrelor.android.designsystem.R
import com.garrelor.designsystem.view.utils.Views

@StabilityInferred(parameters = 0)
class UploadCheckCountdownView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private var radius: Float = 0f
    private var arcBounds: RectF = RectF()
    private var progressText: String = ""
    /**
     * Degrees of the circle still to go, measured counterclockwise from the top; 0 means complete.
     */
    private var sweepAngle = 0f

    private val gradientPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = Views.dpToPx(context, 6).toFloat()
    }

    private val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = ResourcesCompat.getColor(context.resources, R.color.color_accent, null)
        alpha = 128
        strokeWidth = Views.dpToPx(context, 6).toFloat()
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        color = ResourcesCompat.getColor(context.resources, R.color.text_primary, null)
        textSize = Views.dpToPx(context, 40).toFloat()
        typeface = Typeface.create("lato", Typeface.BOLD)
    }

    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = Views.dpToPx(context, 4).toFloat()
        color = ResourcesCompat.getColor(context.resources, R.color.color_accent, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas?.let {
            // draw progress text
            val centeredY = arcBounds.centerY() - (textPaint.ascent() + textPaint.descent()) / 2
            it.drawText(progressText, arcBounds.centerX(), centeredY, textPaint)

            // draw remaining progression (translucent accent)
            it.drawArc(arcBounds, 270f, -sweepAngle, false, progressPaint)

            // draw tracking progression
            it.drawArc(arcBounds, 270f - sweepAngle, sweepAngle - 360, false, gradientPaint)

            // draw 2 ticks, at the top and at the boundary between both arcs
            it.drawLine(
                arcBounds.centerX(),
                arcBounds.top - Views.dpToPx(context, 6),
                arcBounds.centerX(),
                arcBounds.top + Views.dpToPx(context, 6),
                tickPaint
            )

            it.save()
            // Rotating by -sweepAngle turns the top tick counterclockwise to the boundary between
            // the arcs, for example to three o'clock when sweepAngle is 270.
            it.rotate(-sweepAngle, arcBounds.centerX(), arcBounds.centerY())
            it.drawLine(
                arcBounds.centerX(),
                arcBounds.top - Views.dpToPx(context, 6),
                arcBounds.centerX(),
                arcBounds.top + Views.dpToPx(context, 6),
                tickPaint
            )
            it.restore()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Smaller content side minus a 16dp margin; with a 200x300 px content area and 16dp worth
        // 32 px, the diameter is 168 and the radius 84.
        val desiredSize = minOf(
            w - (paddingLeft + paddingRight),
            h - (paddingTop + paddingBottom)
        ) - Views.dpToPx(context, 16)
        radius = desiredSize / 2f

        // Centered on the full view size, ignoring padding; width / 2 is integer division.
        arcBounds = RectF(
            width / 2 - radius,
            height / 2 - radius,
            width / 2 + radius,
            height / 2 + radius
        )

        gradientPaint.shader = SweepGradient(
            arcBounds.centerX(),
            arcBounds.centerY(),
            intArrayOf(
                ResourcesCompat.getColor(context.resources, R.color.button_start, null),
                ResourcesCompat.getColor(context.resources, R.color.button_end, null)
            ),
            floatArrayOf(0f, 1f)
        )
    }

    fun setProgressValue(progress: Int) {
        progressText = "$progress %"
        // Values above 100 change the text but keep the previous arc. For 40, sweepAngle = 360 -
        // 144 = 216.
        if (progress <= 100) {
            sweepAngle = 360 - ((360f * progress) / 100)
        }
        invalidate()
        requestLayout()
    }
}
