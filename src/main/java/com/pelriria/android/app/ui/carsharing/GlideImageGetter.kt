package com.pelriria.android.app.ui.carsharing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.garrelor.android.config.server.ServerConfig
import com.pelriria.android.app.R
import java.lang.ref.WeakReference

/**
 *
 * A custom implementation of [Html.ImageGetter] that uses the Glide
 * library to asynchronously fetch images from URLs and display
 * them in a TextView.
 */
class GlideImageGetter(
    textView: TextView,
    private val scaleToWidth: Boolean = false,
    withDensity: Boolean = false,
    private val handler: HtmlImagesHandler? = null
) : Html.ImageGetter {
    /**
     * Handler responsible to perform actions depending of read image fom html text.
     */
    fun interface HtmlImagesHandler {
        /**
         * Method called every time html text is being processed, and image was found
         *
         * @param source image url; may be null
         */
        fun onImageRequested(source: String?)
    }

    /**
     * Weak so that pending image loads do not keep the TextView alive.
     */
    private val textViewRef: WeakReference<TextView> = WeakReference(textView)
    private var density = 1f

    private fun loadImage(source: String, textView: TextView, drawable: BitmapDrawablePlaceholder) {
        // Relative sources get the server host prepended
        val wellFormattedPath = if (source.startsWith("https://"))
            source
        else
            "https://${ServerConfig.getHostName()}$source"

        Glide
            .with(textView.context)
            .asBitmap()
            .load(wellFormattedPath)
            .error(R.drawable.fallbackimage_car)
            .into(drawable)
    }

    /**
     * Html calls this while parsing and needs a drawable at once, so a blank placeholder is
     * returned and filled in later.
     */
    override fun getDrawable(source: String): Drawable {
        handler?.onImageRequested(source)

        val drawable = BitmapDrawablePlaceholder()
        val textView = textViewRef.get()
        textView?.run {
            // Posted to the TextView's message queue. If the TextView is already gone, no load
            // starts and the placeholder stays blank.
            post {
                loadImage(source, textView, drawable)
            }
        }
        return drawable
    }

    /**
     * Starts as a 1x1 bitmap so the span is valid before loading, and receives Glide's callbacks
     * directly as its target.
     */
    private inner class BitmapDrawablePlaceholder : BitmapDrawable(
        textViewRef.get()?.resources,
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    ), Target<Bitmap> {
        private var drawable: Drawable? = null

        private fun applyDrawable(drawable: Drawable?) {
            this.drawable = drawable
            if (this.drawable != null) {
                val drawableIntrinsicWidth = (this.drawable!!.intrinsicWidth * density).toInt()
                val drawableIntrinsicHeight = (this.drawable!!.intrinsicHeight * density).toInt()
                val textViewWidth = textViewRef.get()?.measuredWidth ?: return
                // Example: density 2 and a 300x200 image give 600x400. In a 500 px wide view the
                // bounds become 500 by 400 * 500 / 600 = 333, using integer division.
                if (drawableIntrinsicWidth > textViewWidth || scaleToWidth) {
                    val scaledDrawableHeight = drawableIntrinsicHeight * textViewWidth / drawableIntrinsicWidth
                    this.drawable!!.setBounds(0, 0, textViewWidth, scaledDrawableHeight)
                    setBounds(0, 0, textViewWidth, scaledDrawableHeight)
                } else {
                    this.drawable!!.setBounds(0, 0, drawableIntrinsicWidth, drawableIntrinsicHeight)
                    setBounds(0, 0, drawableIntrinsicWidth, drawableIntrinsicHeight)
                }
                textViewRef.get()?.also {
                    // Reassigning the text makes the TextView lay out the image spans again with
                    // the new bounds.
                    it.text = textViewRef.get()?.text
                }

            }
        }

        /**
         * No request is stored, so nothing here can cancel a load in progress.
         */
        override fun getRequest(): Request? {
            return null
        }

        override fun getSize(sizeReadyCallback: SizeReadyCallback) {
            // Loads at full size; all scaling happens in applyDrawable.
            sizeReadyCallback.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        }

        override fun removeCallback(cb: SizeReadyCallback) {
            /*
             *  nothing
             */
        }

        override fun onLoadStarted(placeHolderDrawable: Drawable?) {
            if (placeHolderDrawable != null) {
                applyDrawable(placeHolderDrawable)
            }
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            // With .error set in loadImage, failures show fallbackimage_car.
            if (errorDrawable != null) {
                applyDrawable(errorDrawable)
            }
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val textView = textViewRef.get() ?: return
            applyDrawable(BitmapDrawable(textView.resources, resource))
        }

        override fun onLoadCleared(placeHolderDrawable: Drawable?) {
            if (placeHolderDrawable != null) {
                applyDrawable(placeHolderDrawable)
            }
        }

        override fun draw(canvas: Canvas) {
            // Only the loaded drawable is painted; the 1x1 base bitmap never is.
            if (drawable != null) {
                drawable!!.draw(canvas)
            }
        }

        override fun onStart() {

        }

        override fun onStop() {

        }

        override fun onDestroy() {

        }

        override fun setRequest(request: Request?) {

        }

    }

    /**
     * Creates a new GlideImageGetter instance.
     *
     * @param textView The TextView in which to display the fetched images.
     * @param scaleToWidth A flag indicating whether the fetched images should be scaled to the width of the TextView.
     * @param withDensity A flag indicating whether to take the density of the device into account when scaling the images.
     */
    init {
        if (withDensity) {
            // Falls back to 1, which means no density scaling.
            density = textViewRef.get()?.resources?.displayMetrics?.density ?:1f
        }
    }
}
