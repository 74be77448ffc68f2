/*
 * Supplies map marker icons for stations. SELECTED gets its own drawable, and every other state
 * shares the plain station drawable.
 */
package com.pelriria.android.app.ui.carsharing.map.icon

import android.content.Context
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.pelriria.android.app.R
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem
import com.pelriria.android.map.versiondeux.marker.clustering.render.IconGenerator

class StationIconGenerator : IconGenerator {

    private fun getDrawableResBy(state: MapItem.State): Int {
        return when (state) {
            MapItem.State.NONE,
            MapItem.State.NORMAL,
            MapItem.State.INACTIVE -> R.drawable.marker_station
            MapItem.State.SELECTED -> R.drawable.marker_selected
        }
    }

    /**
     * If loadBitmap returns null, the non-null assertion throws here before
     * BitmapDescriptorFactory is reached.
     */
    override fun createDescriptor(context: Context, state: MapItem.State): BitmapDescriptor = loadBitmap(context, getDrawableResBy(state))!!
            .let(BitmapDescriptorFactory::fromBitmap)
}
