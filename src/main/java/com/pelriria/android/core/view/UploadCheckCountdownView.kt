/*
 * Draws a circular countdown made of a percentage label centred in a square arc box, a translucent
 * accent arc for the part counted down and a gradient track for the rest, with a tick at twelve
 * o'clock and another at the moving end of the arc. onSizeChanged must run first, because it sizes
 * the box and builds the track gradient. setProgressValue then updates the label and the angle and
 * triggers a redraw.
 */
package com.pelriria.android.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.pelriria.android.core.R
import com.pelriria.android.core.Views
import kotlin.math.min

class UploadCheckCountdownView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private var radius = 0f
    /**
     * Degrees still to count down: 0% gives 360 and 100% gives 0.
     */
    private var sweepAngle = 0f

    private var arcBounds = RectF()
    private var progressText = ""

    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        color = context.resources.getColor(R.color.text_primary)
        textSize = Views.dpToPx(context, 40).toFloat()
        typeface = Typeface.create("lato", Typeface.BOLD)
    }

    private val trackPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = Views.dpToPx(context, 6).toFloat()
    }

    private val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = context.resources.getColor(R.color.color_accent)
        alpha = 128
        strokeWidth = Views.dpToPx(context, 6).toFloat()
    }

    private val tickPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = Views.dpToPx(context, 4).toFloat()
        color = context.resources.getColor(R.color.color_accent)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.let {
            // Shifting the baseline by half of ascent plus descent centres the glyphs vertically
            // on the arc centre instead of resting them on it.
            val yPos = (arcBounds.centerY()) - ((textPaint.ascent() + textPaint.descent()) / 2)
            canvas.drawText(progressText, arcBounds.centerX(), yPos, textPaint)
            // Both arcs start from 270° (twelve o'clock) and sweep counter-clockwise, so the track
            // covers the remaining 360 - sweepAngle degrees and the circle closes; at 50%, for
            // example, the accent arc runs from 270° to 90° and the track from 90° back to 270°.
            canvas.drawArc(arcBounds, 270f, - sweepAngle, false, progressPaint)
            canvas.drawArc(arcBounds, 270f - sweepAngle, sweepAngle - 360 , false, trackPaint)

            canvas.drawLine(arcBounds.centerX(), arcBounds.top - Views.dpToPx(context, 6), arcBounds.centerX() , arcBounds.top + Views.dpToPx(context, 6), tickPaint)

            canvas.save()
            // Rotating the canvas by -sweepAngle about the centre moves the same vertical tick to
            // the end of the accent arc, and restore keeps that rotation off any later drawing.
            canvas.rotate(-sweepAngle, arcBounds.centerX(), arcBounds.centerY())
            canvas.drawLine(arcBounds.centerX(), arcBounds.top - Views.dpToPx(context, 6), arcBounds.centerX() , arcBounds.top + Views.dpToPx(context, 6), tickPaint)
            canvas.restore()
        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Takes 16dp off the smaller padded side so the strokes and ticks stay inside the view;
        // for example, 200x300 px with no padding and 16dp = 32px gives a radius of 84.
        radius =  (min((w - (paddingLeft + paddingRight)).toFloat(), (h - (paddingTop + paddingBottom)).toFloat()) - Views.dpToPx(context, 16))/2
        arcBounds =  RectF( (width/2) - radius, (height/2) - radius , (width/2)+radius, (height/2)+radius)
        val rainbow = intArrayOf(context.resources.getColor(R.color.button_start), context.resources.getColor(R.color.button_end))
        trackPaint.shader = SweepGradient(arcBounds.centerX(), arcBounds.centerY(), rainbow, floatArrayOf(0f , 1f));
    }

    fun setProgressValue(progress : Int){
        progressText = progress.toString() + " %"
        // Values above 100 still change the label but keep the last angle; 25, for example, gives
        // 360 - 90 = 270 degrees left.
        if(progress <= 100){
            sweepAngle = 360 - Math.round(progress.toFloat()) * 360/100f
        }

        invalidate()
        requestLayout()
    }
}
