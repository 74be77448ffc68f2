/*
 * Produces parking markers with a drop shadow. The NONE, NORMAL and INACTIVE states share the
 * parking drawable, and SELECTED uses the selected marker. The loaded bitmap is wrapped in a
 * shadowed copy before being turned into a map descriptor.
 */
package com.pelriria.android.app.ui.carsharing.map.icon

import android.content.Context
import android.graphics.Color

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.pelriria.android.app.R
import com.pelriria.android.map.core.extension.createShadowBitmap
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem
import com.pelriria.android.map.versiondeux.marker.clustering.render.IconGenerator

class ParkingIconGenerator : IconGenerator {
    /**
     * ARGB black with alpha 0x66, about 40 % opaque.
     */
    private val shadowColor = Color.parseColor("#66000000")
    private val shadowRadius = 10

    private fun getStateMarkerRes(state: MapItem.State): Int {
        // The when is exhaustive over State, so a new state will not compile until it is mapped
        // here.
        return when (state) {
            MapItem.State.NONE,
            MapItem.State.NORMAL,
            MapItem.State.INACTIVE -> R.drawable.marker_parking
            MapItem.State.SELECTED -> R.drawable.marker_selected
        }
    }

    override fun createDescriptor(context: Context, state: MapItem.State): BitmapDescriptor? {
        val defaultMarker = loadBitmap(context, getStateMarkerRes(state))
            ?.let { it.createShadowBitmap(shadowRadius, shadowColor) }

        // A failed load gives null, which throws here.
        return BitmapDescriptorFactory.fromBitmap(defaultMarker!!)
    }
}
