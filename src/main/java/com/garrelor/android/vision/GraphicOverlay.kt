package com.garrelor.android.vision

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * View laid over the camera preview. It maps coordinates of the analysed image, whose size is set
 * with [setImageSourceInfo], to view coordinates: the image is scaled to fill the view and centred,
 * and mirrored when the image is flipped.
 */
class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var imageWidth = 0
    private var imageHeight = 0
    private var scaleFactor = 1.0f
    private var postScaleWidthOffset = 0f
    private var postScaleHeightOffset = 0f
    private var isImageFlipped = false

    /**
     * Something drawn over the image, in image coordinates mapped with [translateX] and
     * [translateY].
     */
    abstract class Graphic(private val overlay: GraphicOverlay) {
        abstract fun draw(canvas: Canvas)

        /** Maps an x coordinate of the image to the view, mirrored when the image is flipped. */
        fun translateX(x: Float): Float {
            val scaled = x * overlay.scaleFactor - overlay.postScaleWidthOffset
            return if (overlay.isImageFlipped) overlay.width - scaled else scaled
        }

        /** Maps a y coordinate of the image to the view. */
        fun translateY(y: Float): Float = y * overlay.scaleFactor - overlay.postScaleHeightOffset
    }

    /**
     * Sets the size of the images the graphics refer to (upright, after rotation) and whether they
     * are mirrored.
     */
    fun setImageSourceInfo(imageWidth: Int, imageHeight: Int, isFlipped: Boolean) {
        check(imageWidth > 0) { "image width must be positive" }
        check(imageHeight > 0) { "image height must be positive" }
        this.imageWidth = imageWidth
        this.imageHeight = imageHeight
        this.isImageFlipped = isFlipped
        updateTransformation()
        postInvalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateTransformation()
    }

    private fun updateTransformation() {
        if (width <= 0 || height <= 0 || imageWidth <= 0 || imageHeight <= 0) {
            return
        }
        val viewAspectRatio = width.toFloat() / height
        val imageAspectRatio = imageWidth.toFloat() / imageHeight
        postScaleWidthOffset = 0f
        postScaleHeightOffset = 0f
        if (viewAspectRatio > imageAspectRatio) {
            // The image needs to be vertically cropped to be displayed in this view.
            scaleFactor = width.toFloat() / imageWidth
            postScaleHeightOffset = (width.toFloat() / imageAspectRatio - height) / 2
        } else {
            // The image needs to be horizontally cropped to be displayed in this view.
            scaleFactor = height.toFloat() / imageHeight
            postScaleWidthOffset = (height.toFloat() * imageAspectRatio - width) / 2
        }
    }
}
