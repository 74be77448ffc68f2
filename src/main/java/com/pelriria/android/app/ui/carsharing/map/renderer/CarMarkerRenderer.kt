/*
 * Renders carsharing items as Google Maps markers on the shared ItemRenderer base. getDescriptor
 * uses a remote vehicle image, cached by URL, when the preference allows it and a URL exists.
 * Otherwise, or when that path fails, it uses a locally generated icon cached by the item's range.
 * configureMarker and onMarkerReused apply the same title, snippet, visibility, tag and position
 * rules as the advertising renderer. findMarker exposes the marker cache lookup.
 */
package com.pelriria.android.app.ui.carsharing.map.renderer

import android.content.Context
import java.util.concurrent.CancellationException
import com.garrelor.android.features.carsharing.data.CarsharingPrefs
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.pelriria.android.app.ui.carsharing.map.manager.CarMapItemManager
import com.pelriria.android.app.ui.carsharing.map.model.CarsharingMapItem
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem
import com.pelriria.android.map.versiondeux.test.ItemRenderer

class CarMarkerRenderer(
        context: Context,
        map: GoogleMap,
        markerManager: CarMapItemManager
) : ItemRenderer<CarsharingMapItem>(
        context = context,
        map = map,
        markerManager = markerManager)  {


    /**
     * All items with the same range share one cached icon, and every item with a null range shares
     * the "range" key. For example, two items with range "A" cause createIcon to run once; the
     * second item gets the cached descriptor.
     */
    private fun getDescriptorForRange(item: CarsharingMapItem): BitmapDescriptor? {
        val range = item.data.range
        var descriptor = iconCache.get(range ?: "range")
        if (descriptor == null) {
            descriptor = item.createIcon(context)
            iconCache.put(range ?: "range", descriptor)
        }
        return descriptor
    }

    private fun shouldShowMarker(item: MapItem): Boolean {
        return !markerManager.isUpdating()
                && item.visibility != MapItem.Visibility.INVISIBLE
                && markerManager
                        .items
                        .find { it.id == item.id } == null
    }

    override suspend fun getDescriptor(item: CarsharingMapItem): BitmapDescriptor? {
        // The preferences are read again on every call, so toggling remote markers takes effect on
        // the next icon request.
        val prefs = CarsharingPrefs(context)
        val vehicleIconUrl = item.iconGenerator.getMarkerImageUrl()
        // When remote markers are disabled or the URL is null or empty, the range icon is used
        // without any fetch.
        if (!prefs.getCsRemoteMarkerEnable()
                || vehicleIconUrl == null
                || vehicleIconUrl.length <= 0) {
            return getDescriptorForRange(item)
        }

        val cachedDescriptor = iconCache.get(vehicleIconUrl)
        if (cachedDescriptor != null) {
            return cachedDescriptor
        }
        // Any exception from the fetch other than cancellation is absorbed so the marker still gets an icon.
        var descriptor: BitmapDescriptor? = try {
            val icon = fetchMarkerIcon(context, vehicleIconUrl)
            if (icon != null) {
                iconCache.put(vehicleIconUrl, BitmapDescriptorFactory.fromBitmap(icon))
                // The descriptor is returned by reading it back from the cache just after storing
                // it.
                iconCache.get(vehicleIconUrl)
            } else {
                null
            }
        } catch (exception: CancellationException) {
            // Cancellation is rethrown so that cancelling the calling coroutine still stops it.
            throw exception
        } catch (exception: Exception) {
            null
        }

        // A failed or empty fetch falls back to the range icon, so the result is non-null whenever
        // createIcon is.
        if (descriptor == null) {
            descriptor = getDescriptorForRange(item)
        }
        return descriptor
    }

    override fun configureMarker(
            item: CarsharingMapItem,
            markerOptions: MarkerOptions
    ) {
        markerOptions
                .position(item.position)
                .zIndex(0.1f)
                .title(item.title)
                .snippet(item.snippet)
                .anchor(
                        item.anchor.first.toFloat(),
                        item.anchor.second.toFloat()
                )
                .visible(shouldShowMarker(item))
    }

    override fun onMarkerReused(
            item: CarsharingMapItem,
            marker: Marker
    ) {
        var needsInfoWindowRefresh = false

        // When the snippet is set but the title is empty, the snippet replaces the marker title.
        // The marker's own snippet is not touched in that case.
        if (item.title.isNotEmpty() && item.snippet.isNotEmpty()) {
            if (item.title != marker.title) {
                marker.title = item.title
                needsInfoWindowRefresh = true
            }
            if (item.snippet != marker.snippet) {
                marker.snippet = item.snippet
                needsInfoWindowRefresh = true
            }
        } else if (item.snippet.isNotEmpty()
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

        if (marker.tag != item) {
            marker.tag = item
            needsInfoWindowRefresh = true
        }

        if (marker.position != item.position) {
            marker.position = item.position
            needsInfoWindowRefresh = true
        }

        // The info window is reopened only when it is already showing, so it picks up the changed
        // fields.
        if (needsInfoWindowRefresh && marker.isInfoWindowShown) {
            marker.showInfoWindow()
        }
    }

    /**
     * Returns the marker markerCache holds for this item, or null when none exists.
     */
    fun findMarker(item: CarsharingMapItem): Marker? {
        return markerCache.getMarker(item)
    }
}
