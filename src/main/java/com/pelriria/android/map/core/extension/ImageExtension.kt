/*
 * Bitmap helpers for map markers: a blurred drop shadow behind a bitmap, marker icons drawn from
 * drawables at a fixed 24 dp and optionally turned grey, theme attribute lookup, and dp/px
 * conversion. The marker builder uses dpToPx and toGrayscale, and the shadow builder sizes its
 * blur with dpToPx.
 */
package com.pelriria.android.map.core.extension

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.ContextThemeWrapper
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.applyCanvas
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * The blur radius is in dp. The result is bigger than the source by the blur margin, with the
 * tinted shadow underneath and the source drawn on top.
 */
fun Bitmap.createShadowBitmap(radius: Int, @ColorInt color: Int): Bitmap {
    val intArray = IntArray(2)
    val paint = Paint().apply {
        maskFilter = BlurMaskFilter(radius.dpToPx(), BlurMaskFilter.Blur.NORMAL)
    }
    // extractAlpha writes into intArray where the blurred mask sits relative to the source. If it
    // reports (-6, -6), the source is drawn at (6, 6) below.
    val shadow = extractAlpha(paint, intArray)

    return Bitmap.createBitmap(
        shadow.width, shadow.height,
        Bitmap.Config.ARGB_8888
    ).applyCanvas {
        drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        // An alpha-only bitmap takes its colour from the paint, so this fills the blur mask with
        // the requested shadow colour.
        drawBitmap(
            shadow,
            0f,
            0f,
            Paint().apply {
                this.color = color
            }
        )
        drawBitmap(
            this@createShadowBitmap,
            0f - intArray[0],
            0f - intArray[1],
            null
        )
        // Recycled only after both draws, because the first draw reads it.
        shadow.recycle()
    }
}

fun createMarkerDescriptor(
    context: Context,
    @DrawableRes resourceId: Int,
    grayscale: Boolean = false
): BitmapDescriptor? {
    return ContextCompat.getDrawable(context, resourceId)?.let {
        // Both sides come from 24.dpToPx() truncated to Int, e.g. 36 px at density 1.5. The bounds
        // match the bitmap so the drawable fills it, and a missing drawable makes the whole chain
        // return null.
        it.setBounds(0, 0, 24.dpToPx().toInt(), 24.dpToPx().toInt())
        Bitmap.createBitmap(
                24.dpToPx().toInt(),
                24.dpToPx().toInt(),
                Bitmap.Config.ARGB_8888
        ).applyCanvas {
            it.draw(this)
        }
    }?.let {
        if (grayscale) {
            it.toGrayscale()
        } else {
            it
        }
    }?.run {
        BitmapDescriptorFactory.fromBitmap(this)
    }
}

fun ContextThemeWrapper.resolveThemeAttribute(
    @AttrRes attr: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    theme.resolveAttribute(attr, typedValue, resolveRefs)
    return typedValue.data
}

fun Bitmap.toGrayscale(): Bitmap {
    val bitmapGreyScale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    val canvas = Canvas(bitmapGreyScale)
    val paint = Paint()
    val colorMatrix = ColorMatrix()
    // A saturation of 0 maps every pixel to grey while alpha is kept; the receiver bitmap is left
    // unchanged.
    colorMatrix.setSaturation(0f);
    val filter = ColorMatrixColorFilter(colorMatrix)

    paint.colorFilter = filter;
    canvas.drawBitmap(this, 0f, 0f, paint)

    return bitmapGreyScale
}

fun Float.pxToDp() = (this / Resources.getSystem().displayMetrics.density)
fun Int.pxToDp() = (this / Resources.getSystem().displayMetrics.density)
/**
 * Density comes from the system resources, not from any Context, and the result is a Float: at
 * density 3, 10.dpToPx() is 30f.
 */
fun Int.dpToPx() = (this * Resources.getSystem().displayMetrics.density)
