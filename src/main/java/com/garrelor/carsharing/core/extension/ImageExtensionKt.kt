/*
 * Turns drawables and bitmaps into map marker icons, optionally greyscaled, and converts between
 * dp and px using the system display density. The async variants pass the conversion to
 * runInBackground, so the work runs on an IO thread and the callback on the main thread.
 */
package com.garrelor.carsharing.core.extension

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

import io.reactivex.disposables.Disposable

fun vectorToBitmapDescriptor(
    context: Context,
    vectorResId: Int,
    greyscale: Boolean = false
): BitmapDescriptor? {
    val drawable = ContextCompat.getDrawable(context, vectorResId) ?: return null
    // The bounds and the bitmap are both 24dp square, e.g. 48x48 px at density 2; null is returned
    // when the drawable resource cannot be loaded.
    drawable.setBounds(0, 0, 24.dpToPxInt, 24.dpToPxInt)
    val bitmap = Bitmap.createBitmap(
        24.dpToPxInt,
        24.dpToPxInt,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    drawable.draw(canvas)
    return if (greyscale) {
        BitmapDescriptorFactory.fromBitmap(bitmap.toGreyscale())
    } else {
        BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}

val Float.pxToDp: Float
    get() = (this / Resources.getSystem().displayMetrics.density)

/**
 * These use the system display density rather than a context's density, and the Int forms
 * truncate, e.g. 3 px at density 2 gives 1.
 */
val Int.pxToDpInt: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val Float.dpToPx: Float
    get() = (this * Resources.getSystem().displayMetrics.density)

val Int.dpToPxInt: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Drawable.drawableToBitmapAsync(callback: (Bitmap) -> Unit): Disposable =
    runInBackground({ this.toBitmap() }, callback)

fun Bitmap.bitmapToDescriptorAsync(callback: (BitmapDescriptor) -> Unit): Disposable =
    runInBackground({ BitmapDescriptorFactory.fromBitmap(this) }, callback)

fun Bitmap.toGreyscale(): Bitmap {
    val greyScaleBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(greyScaleBitmap)
    val paint = Paint()
    val colorMatrix = ColorMatrix()
    // Saturation 0 turns every pixel grey while keeping its alpha; the result is a new bitmap and
    // the receiver is left unchanged.
    colorMatrix.setSaturation(0f)

    val colorFilter = ColorMatrixColorFilter(colorMatrix)
    paint.colorFilter = colorFilter
    canvas.drawBitmap(this, 0f, 0f, paint)
    return greyScaleBitmap
}
