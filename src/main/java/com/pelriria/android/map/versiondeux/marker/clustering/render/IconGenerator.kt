package com.pelriria.android.map.versiondeux.marker.clustering.render

import android.content.Context
import com.google.android.gms.maps.model.BitmapDescriptor
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem

/**
 * Draws the marker icon of a map item for a given state.
 */
interface IconGenerator {
    fun createDescriptor(context: Context, state: MapItem.State): BitmapDescriptor?
}
