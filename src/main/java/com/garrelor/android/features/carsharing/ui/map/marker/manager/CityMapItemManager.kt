/*
 * Keeps a list of city items and mirrors them as markers on the GoogleMap while visible. show,
 * hide and setItems update that state and then rebuild the markers through refreshMarkers. A
 * marker click is traced back to its city by title and reported to CitySelectionListener.
 */
package com.garrelor.android.features.carsharing.ui.map.marker.manager

import android.content.Context
import android.view.View
import com.garrelor.android.features.carsharing.ui.map.marker.item.CityMapItem
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.pelriria.android.core.data.model.City
import com.pelriria.android.map.interaction.MarkerClickListenerComposite
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem

class CityMapItemManager(
    private val context: Context,
    private val googleMap: GoogleMap,
    private val listener: CitySelectionListener,
) : MarkerClickListenerComposite.IOnMarkerClickListener {

    interface CitySelectionListener {
        fun onCitySelected(city: City)
    }

    /**
     * Pairs each live marker with its item so that clicks can be mapped back. It is filled only
     * while visible.
     */
    private val markers = mutableListOf<Pair<Marker, CityMapItem>>()
    private val items = mutableListOf<CityMapItem>()
    private var visibility: Int = View.GONE

    private fun createMarkerOptions(item: CityMapItem): MarkerOptions {
        return MarkerOptions()
            .position(item.position)
            .icon(createIcon(context, item))
            .title(item.getLabel())
            .snippet(item.getSnippet())
            .anchor(item.anchor.first, item.anchor.second)
            .zIndex(1f)
    }

    private fun refreshMarkers() {
        // VISIBLE rebuilds from scratch: the old markers are removed and one new marker is added
        // per item. GONE only removes markers and keeps the items for the next show.
        when (visibility) {
            View.VISIBLE -> {
                markers.forEach { it.first.remove() }
                markers.clear()
                items.forEach {
                    markers.add(
                        (googleMap.addMarker(createMarkerOptions(it)) to it) as Pair<Marker, CityMapItem>,
                    )
                }
            }
            View.GONE -> {
                markers.iterator()?.forEach { it.first.remove() }
                markers.clear()
            }
        }
    }

    fun show() {
        visibility = View.VISIBLE
        refreshMarkers()
    }

    fun hide() {
        visibility = View.GONE
        refreshMarkers()
    }

    fun setItems(list: List<CityMapItem>?) {
        // A null or empty list is ignored and the previous items stay. A list set while hidden is
        // drawn only on the next show.
        if (list.isNullOrEmpty()) return
        items.clear()
        items.addAll(list)
        refreshMarkers()
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Matching compares each item's label with the marker title, so when two cities share a
        // name the first pair in the list wins.
        val pair = markers.find { it.second.getLabel() == marker.title }
        if (pair != null) {
            listener.onCitySelected(pair.second.getCity())
            return true
        }
        return false
    }

    private fun createIcon(context: Context, item: MapItem): BitmapDescriptor? {
        return item.createIcon(context)
    }
}
