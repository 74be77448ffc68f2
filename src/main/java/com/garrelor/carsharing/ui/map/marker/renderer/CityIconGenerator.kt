/*
 * Supplies the city marker icon by turning the marker_city vector drawable into a bitmap
 * descriptor.
 */
package com.garrelor.carsharing.ui.map.marker.renderer

import android.content.Context
import com.garrelor.carsharing.R
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem
import com.pelriria.android.map.versiondeux.marker.clustering.render.IconGenerator

class CityIconGenerator : IconGenerator {
    /**
     * The state is ignored, so selected and unselected cities look the same, and each call builds
     * a fresh bitmap.
     */
    override fun getIcon(context: Context, state: MapItem.State): BitmapDescriptor {
        return BitmapDescriptorFactory.fromBitmap(
            getBitmapFromVectorDrawable(context, R.drawable.marker_city)
        )
    }
}
