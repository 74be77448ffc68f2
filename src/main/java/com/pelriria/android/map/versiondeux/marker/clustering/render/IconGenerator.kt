package com.pelriria.android.map.versiondeux.marker.clustering.render

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.pelriria.android.map.util.drawableToBitmap
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem

/**
 * Draws the marker icon of a map item for a given state.
 */
interface IconGenerator {
    fun createDescriptor(context: Context, state: MapItem.State): BitmapDescriptor?

    /**
     * The drawable [id] drawn into a bitmap; null when the resource gives no drawable.
     */
    fun loadBitmap(context: Context, @DrawableRes id: Int): Bitmap? =
        ContextCompat.getDrawable(context, id)?.let(::drawableToBitmap)
}
