/*
 * Creates the map marker for an advertising point of interest. The bitmap icon comes from one
 * fixed drawable whatever the state, and a separate remote marker image URL is built from the
 * point's own marker description.
 */
package com.pelriria.android.app.ui.carsharing.map.icon

import android.content.Context

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.carsharing.map.manager.AdvertisingPoi
import com.pelriria.android.core.ui.MediaHelper
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem
import com.pelriria.android.map.versiondeux.marker.clustering.render.IconGenerator

class AdvertisingIconGenerator(private val poi: AdvertisingPoi) : IconGenerator {
    override fun createDescriptor(context: Context, state: MapItem.State): BitmapDescriptor? {
        return loadBitmap(context, R.drawable.ic_stat_notification)?.let { bitmap ->
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }

    /**
     * The URL is sized to the marker's declared width as given, unlike CarIconGenerator, which
     * scales the width to a 32 dp target.
     */
    fun getMarkerImageUrl(): String {
        return poi.mapMarker.let { marker ->
            val width = marker.width
            MediaHelper.buildSizedMediaUrl(marker.slug, width, null)
        }
    }
}
