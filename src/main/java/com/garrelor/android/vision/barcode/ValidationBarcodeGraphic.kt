/*
 * Decides whether a detected barcode's bounding box, converted from image to view coordinates
 * through the overlay's translateX and translateY, overlaps an optional validation box given in
 * view coordinates. With no validation box the answer is always false.
 */
package com.garrelor.android.vision.barcode

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import com.garrelor.android.vision.GraphicOverlay
import kotlin.math.max
import kotlin.math.min

class ValidationBarcodeGraphic(
    overlay: GraphicOverlay,
    private val barcodeBoundingBox: Rect,
    private val validationBox: Rect? = null
) : GraphicOverlay.Graphic(overlay) {

    // True when the barcode box, mapped to view coordinates, overlaps the validation box
    val intersecting: Boolean
        get() {
            if (validationBox == null) {
                return false
            }

            val intersection = RectF(validationBox)

            val mappedBoxRect = RectF(barcodeBoundingBox)
            mappedBoxRect.left = translateX(mappedBoxRect.left)
            mappedBoxRect.right = translateX(mappedBoxRect.right)
            val left = mappedBoxRect.left
            val right = mappedBoxRect.right
            // If translateX reverses the horizontal order, the mapped left ends up greater than
            // right; min and max put them back in order so RectF.intersects gets a well-formed
            // rectangle.
            mappedBoxRect.left = min(left, right)
            mappedBoxRect.right = max(left, right)
            mappedBoxRect.top = translateY(mappedBoxRect.top)
            mappedBoxRect.bottom = translateY(mappedBoxRect.bottom)

            return RectF.intersects(intersection, mappedBoxRect)
        }

    override fun draw(canvas: Canvas) {
    }
}
