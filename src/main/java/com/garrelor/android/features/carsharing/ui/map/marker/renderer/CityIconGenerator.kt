package com.garrelor.android.features.carsharing.ui.map.marker.renderer

import android.content.Context
import com.garrelor.android.features.carsharing.R
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem
import com.pelriria.android.map.versiondeux.marker.clustering.render.IconGenerator

/**
 * Every MapItem state gets the same city marker, because the state argument is never read.
 */
class CityIconGenerator : IconGenerator {

    override fun createDescriptor(context: Context, state: MapItem.State): BitmapDescriptor? {
        // The `!!` throws if loadBitmap returns null, so this override never returns null despite
        // its nullable type.
        val bitmap = loadBitmap(context, R.drawable.marker_city)
        return BitmapDescriptorFactory.fromBitmap(bitmap!!)
    }
}
