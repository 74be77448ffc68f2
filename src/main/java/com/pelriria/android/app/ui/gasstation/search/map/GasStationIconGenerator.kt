/*
 * Picks the marker icon for a gas station map item by its state. A selected item gets the plain
 * selected drawable, and every other state gets the gas station drawable with a shadow added. The
 * bitmap is then wrapped as a Maps bitmap descriptor.
 */
package com.pelriria.android.app.ui.gasstation.search.map

import android.content.Context
import android.graphics.Bitmap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.pelriria.android.app.R
import com.pelriria.android.map.core.extension.createShadowBitmap
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem
import com.pelriria.android.map.versiondeux.marker.clustering.render.IconGenerator

class GasStationIconGenerator : IconGenerator {
    private val shadowColor = android.graphics.Color.parseColor("#66000000")
    private val iconSize = 10

    override fun createDescriptor(context: Context, state: MapItem.State): BitmapDescriptor? {
        val bitmap: Bitmap? = when (state) {
            MapItem.State.SELECTED -> {
                loadBitmap(context, R.drawable.marker_selected)
            }
            else -> {
                loadBitmap(context, R.drawable.marker_gas_station)?.createShadowBitmap(iconSize, shadowColor)
            }
        }

        // If loading the drawable yields null, no descriptor is returned.
        return bitmap?.let(BitmapDescriptorFactory::fromBitmap)
    }
}
