/*
 * Renders gas station map items as Google Maps markers for GasStationMapItemManager. New markers
 * take their options from the item, reused markers are patched field by field, and icons come from
 * the item's own generator. Visibility depends on the manager's updating flag and its items list,
 * so adding an item there through hideMarker hides its marker.
 */
package com.pelriria.android.app.ui.gasstation.search.map

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem
import com.pelriria.android.map.versiondeux.test.ItemRenderer

class GasStationMarkerRenderer(
    context: Context,
    googleMap: GoogleMap,
    markerManager: GasStationMapItemManager
) : ItemRenderer<GasStationMapItem>(
    context,
    googleMap,
    markerManager
){
    // Visible only when not updating, not invisible and not among the manager's hidden items
    private fun isVisibleFor(item: MapItem): Boolean {
        return when {
            markerManager.isUpdating() -> false
            item.visibility == MapItem.Visibility.INVISIBLE -> false
            else -> {
                markerManager.items
                    .firstOrNull { it.id == item.id  } == null
            }
        }
    }

    /**
     * A zIndex of 0.1 puts these markers above the here marker at 0.05 and below the selected
     * marker at 1 in RideToGasStationMapManager.
     */
    override fun configureMarker(item: GasStationMapItem, markerOptions: MarkerOptions) {
        markerOptions
            .position(item.position)
            .zIndex(0.1f)
            .title(item.title)
            .snippet(item.snippet)
            .anchor(item.anchor.first, item.anchor.second)
            .visible(isVisibleFor(item))
    }

    override suspend fun getDescriptor(item: GasStationMapItem): BitmapDescriptor? {
        return item.createIcon(context)
    }

    /**
     * Only fields that differ are written. isUpdate records any change so that an open info window
     * is redrawn with the new content.
     */
    override fun onMarkerReused(item: GasStationMapItem, marker: Marker) {
        var isUpdate = false
        // Label
        if (item.title.isNotEmpty() && item.snippet.isNotEmpty()) {
            if (item.title != marker.title) {
                marker.title = item.title
                isUpdate = true
            }
            if (item.snippet != marker.snippet) {
                marker.snippet = item.snippet
                isUpdate = true
            }
        } else if (item.snippet.isNotEmpty() && item.snippet != marker.title) {
            marker.title = item.snippet
            isUpdate = true
        } else if (item.title.isNotEmpty() && item.title != marker.title) {
            marker.title = item.title
            isUpdate = true
        }
        // Visibility
        if (marker.isVisible != isVisibleFor(item)) {
            marker.isVisible = isVisibleFor(item)
            isUpdate = true
        }
        // Tag
        if (marker.tag != item) {
            marker.tag = item
            isUpdate = true
        }
        // Position
        if (marker.position != item.position) {
            marker.position = item.position
            isUpdate = true
        }
        if (isUpdate) {
            if (marker.isInfoWindowShown) {
                // Refresh the InfoWindow content
                marker.showInfoWindow()
            }
        }
    }

    fun getMarker(item: GasStationMapItem): Marker? = markerCache.getMarker(item)
}
