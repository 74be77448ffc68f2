/*
 * Builds map marker icons from drawable resources by drawing each one into a square ARGB bitmap 24
 * dp wide, optionally turning it grey, and wrapping it as a BitmapDescriptor. The dp and px
 * helpers convert with the system display density from Resources.getSystem(), not with the Context
 * passed to toBitmapDescriptor.
 */
package com.garrelor.android.features.carsharing.core.extension

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

fun toBitmapDescriptor(
    context: Context,
    @DrawableRes drawableId: Int,
    greyScale: Boolean = false
): BitmapDescriptor? {
    val drawable = ContextCompat.getDrawable(context, drawableId)
    // A resource that resolves to no drawable gives null instead of an icon.
    return if (drawable != null) {
        // The bounds must be set before draw. Without them the drawable paints into an empty area
        // and the bitmap stays blank.
        drawable.setBounds(
            0,
            0,
            24.dpToPxInt(),
            24.dpToPxInt()
        )
        // The size is truncated to whole pixels. At density 2.0 the bitmap is 48 by 48 px, and at
        // 1.33 it is 31 by 31 px.
        val bitmap = Bitmap.createBitmap(
            24.dpToPxInt(),
            24.dpToPxInt(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)
        if (greyScale) {
            BitmapDescriptorFactory.fromBitmap(bitmap.toGreyScale())
        } else {
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    } else {
        null
    }
}

fun Bitmap.toGreyScale(): Bitmap {
    val bmpGreyScale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val c = Canvas(bmpGreyScale)
    val paint = Paint()
    val cm = ColorMatrix()
    // Saturation 0 reduces every pixel to its luminance and leaves alpha unchanged, so transparent
    // edges stay transparent.
    cm.setSaturation(0f)
    val f = ColorMatrixColorFilter(cm)
    paint.colorFilter = f
    c.drawBitmap(this, 0f, 0f, paint)
    return bmpGreyScale
}

fun Float.pxToDp(): Float {
    return this / Resources.getSystem().displayMetrics.density
}

fun Int.pxToDpInt(): Int {
    return (this / Resources.getSystem().displayMetrics.density).toInt()
}

fun Float.dpToPx(): Float {
    return this * Resources.getSystem().displayMetrics.density
}

fun Int.dpToPxInt(): Int {
    // toInt truncates rather than rounds, so 24 dp at density 2.625 gives 63 px, while at 1.33 it
    // gives 31 px (from 31.92).
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}
