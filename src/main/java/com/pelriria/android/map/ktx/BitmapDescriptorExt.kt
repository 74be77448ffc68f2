package com.pelriria.android.map.ktx

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.pelriria.android.map.util.drawableToBitmap

/**
 * Map marker icon drawn from a drawable resource (vector or bitmap) at its intrinsic size; null
 * when the resource cannot be loaded.
 */
fun Context.bitmapDescriptor(@DrawableRes resId: Int): BitmapDescriptor? {
    val drawable = ContextCompat.getDrawable(this, resId) ?: return null
    val bitmap = drawableToBitmap(drawable) ?: return null
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}
