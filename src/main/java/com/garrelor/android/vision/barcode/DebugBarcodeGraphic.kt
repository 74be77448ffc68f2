package com.garrelor.android.vision.barcode

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import com.garrelor.android.vision.GraphicOverlay
import com.google.mlkit.vision.barcode.Barcode
import kotlin.math.max
import kotlin.math.min

/** Graphic instance for rendering barcode position, size, and raw value within an associated graphic
 * overlay view.  */
class DebugBarcodeGraphic constructor(
    overlay: GraphicOverlay,
    private val barcode: Barcode,
    private val boundingBox: Rect? = null
) : GraphicOverlay.Graphic(overlay) {
    private val boxPaint =
        Paint().apply {
            color = WHITE
            style = Paint.Style.STROKE
            strokeWidth = STROKE_WIDTH
        }

    private val borderPaint =
        Paint().apply {
            color = BLUE
            style = Paint.Style.STROKE
            strokeWidth = 8.0f
        }


    private val textPaint =
        Paint().apply {
            color = BLACK
            textSize = TEXT_SIZE
        }
    private val labelPaint =
        Paint().apply {
            color = WHITE
            style = Paint.Style.FILL
        }

    /** Draws the barcode block annotations for position, size, and raw value on the supplied canvas.  */
    override fun draw(canvas: Canvas) {
        // The optional frame box is drawn as given, without translateX/translateY, so it must
        // already be in view coordinates.
        boundingBox?.let {
            canvas.drawRect(RectF(it), borderPaint)
        }

        // Draws the bounding box around the barcode.
        val rect = RectF(barcode.boundingBox)
        // The translated x values may swap when the image is mirrored.
        val left = translateX(rect.left)
        val right = translateX(rect.right)
        rect.left = min(left, right)
        rect.right = max(left, right)
        rect.top = translateY(rect.top)
        rect.bottom = translateY(rect.bottom)
        canvas.drawRect(rect, boxPaint)

        // Throws if the barcode has no raw value, so only barcodes carrying one may be passed in.
        val barcodeText = barcode.rawValue!!

        // Renders the barcode value on a label above the box.
        val textWidth = textPaint.measureText(barcodeText)
        // The label runs from 4 px left of the box to 8 px past the text end, and TEXT_SIZE + 8 px
        // above the box top. For example, 100 px of text at left 10 gives a label from 6 to 118.
        canvas.drawRect(
            /* left= */ rect.left - 4.0f,
            /* top= */ rect.top - TEXT_SIZE - 8.0f,
            /* right= */ rect.left + textWidth + 8.0f,
            /* bottom= */ rect.top,
            labelPaint
        )
        // The baseline sits 4 px above the box top, inside the label background.
        canvas.drawText(barcodeText, rect.left, rect.top - 4.0f, textPaint)
    }

    companion object {
        private const val TEXT_SIZE = 54.0f
        private const val STROKE_WIDTH = 4.0f
        private const val BLACK = Color.BLACK
        private const val WHITE = Color.WHITE
        private const val BLUE = Color.BLUE
    }
}
