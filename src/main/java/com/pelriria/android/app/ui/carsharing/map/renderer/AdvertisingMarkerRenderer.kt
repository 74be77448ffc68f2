/*
 * Turns advertising map items into Google Maps markers on top of the shared ItemRenderer base.
 * getDescriptor picks an icon: first from iconCache keyed by the item's remote image URL, then
 * from a fetch of that URL, and last from the item's own generated icon. configureMarker sets up a
 * new marker, and onMarkerReused patches an existing one. Both take visibility from
 * shouldShowMarker, which reads markerManager's updating flag and its current item list.
 */
package com.pelriria.android.app.ui.carsharing.map.renderer

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.pelriria.android.app.ui.carsharing.map.manager.AdvMapItemManager
import com.pelriria.android.app.ui.carsharing.map.model.AdvertisingMapItem
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem
import com.pelriria.android.map.versiondeux.test.ItemRenderer

@Suppress("MemberVisibilityCanBePrivate")
open class AdvertisingMarkerRenderer(
        context: Context,
        map: GoogleMap,
        markerManager: AdvMapItemManager
) : ItemRenderer<AdvertisingMapItem>(
        context = context,
        map = map,
        markerManager = markerManager)  {

    /**
     * A descriptor found in the cache or fetched is put back under the same URL key. When the key
     * is empty, the fetch is skipped.
     */
    override suspend fun getDescriptor(item: AdvertisingMapItem): BitmapDescriptor? {
        val key = item.iconGenerator.getMarkerImageUrl()
        var descriptor = iconCache.get(key)
        if (descriptor == null && key.isNotEmpty()) {
            val icon = fetchMarkerIcon(context, key)
            if (icon != null) {
                descriptor = BitmapDescriptorFactory.fromBitmap(icon)
            }
        }
        if (descriptor != null) {
            iconCache.put(key, descriptor)
        } else {
            // This fallback icon is never cached, so it is built again on every call whose URL is
            // empty or whose fetch yields null.
            descriptor = item.createIcon(context)
        }
        return descriptor
    }

    /**
     * The marker shows only when three things hold: markerManager is not updating, the item is not
     * INVISIBLE, and no entry in markerManager.items has the same id.
     */
    private fun shouldShowMarker(item: MapItem): Boolean {
        return !markerManager.isUpdating()
                && item.visibility != MapItem.Visibility.INVISIBLE
                && markerManager
                        .items
                        .find { it.id == item.id } == null
    }

    override fun configureMarker(
            item: AdvertisingMapItem,
            markerOptions: MarkerOptions
    ) {
        // A z-index of 0.5 draws these markers above car markers, which use 0.1.
        markerOptions
                .position(item.position)
                .zIndex(0.5f)
                .title(item.title)
                .snippet(item.snippet)
                .anchor(
                        item.anchor.first.toFloat(),
                        item.anchor.second.toFloat()
                )
                .visible(shouldShowMarker(item))
    }

    override fun onMarkerReused(
            item: AdvertisingMapItem,
            marker: Marker
    ) {
        var needsInfoWindowRefresh = false
        val title = item.title
        val displayTitle = item.snippet
        // With both title and snippet, both are copied. With only a snippet, the snippet becomes
        // the marker title and marker.snippet is left unchanged. With only a title, the title is
        // used.
        if (title.isNotEmpty() && !displayTitle.isNullOrEmpty()) {
            if (item.title != marker.title) {
                marker.title = item.title
                needsInfoWindowRefresh = true
            }
            if (item.snippet != marker.snippet) {
                marker.snippet = item.snippet
                needsInfoWindowRefresh = true
            }
        } else if (!displayTitle.isNullOrEmpty()
                && item.snippet != marker.title) {
            marker.title = item.snippet
            needsInfoWindowRefresh = true
        } else if (item.title.isNotEmpty()
                && item.title != marker.title) {
            marker.title = item.title
            needsInfoWindowRefresh = true
        }

        if (marker.isVisible != shouldShowMarker(item)) {
            marker.isVisible = shouldShowMarker(item)
            needsInfoWindowRefresh = true
        }

        // Re-pointing the tag keeps later lookups from the marker on the current item.
        if (marker.tag != item) {
            marker.tag = item
            needsInfoWindowRefresh = true
        }

        if (marker.position != item.position) {
            marker.position = item.position
            needsInfoWindowRefresh = true
        }

        // The info window is redrawn only if it is already open, so a closed window stays closed.
        if (needsInfoWindowRefresh && marker.isInfoWindowShown) {
            marker.showInfoWindow()
        }
    }

}
