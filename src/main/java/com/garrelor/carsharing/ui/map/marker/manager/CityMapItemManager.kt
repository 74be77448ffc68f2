/*
 * Keeps the map's city markers in step with a list of city items and a shown or hidden flag.
 * setItems, show and hide each store their input and then call updateMarkers, which rebuilds every
 * marker while visible and removes them all while hidden. Clicks reach this class as a composite
 * marker listener, and a marker whose title matches an item id reports that item's city to the
 * CitySelectionListener.
 */
package com.garrelor.carsharing.ui.map.marker.manager

import android.content.Context
import android.view.View
import com.garrelor.carsharing.ui.map.marker.item.CityMapItem
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.pelriria.android.core.data.model.City
import com.pelriria.android.map.interaction.MarkerClickListenerComposite
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem

class CityMapItemManager(
    private val context: Context,
    private val map: GoogleMap,
    private val listener: CitySelectionListener
) : MarkerClickListenerComposite.IOnMarkerClickListener {

    /**
     * Each added marker is paired with the item it was built from, so clicks and removals can
     * reach both.
     */
    private val markers: MutableList<Pair<Marker, CityMapItem>> = ArrayList()
    private val items: MutableList<CityMapItem> = ArrayList()
    /**
     * Starts hidden, so items set before show() are stored without drawing any markers.
     */
    private var visibility: Int = View.GONE

    /**
     * Adds the city markers to the map or removes them, according to the visibility
     */
    private fun updateMarkers() {
        // Handle visibility
        if (visibility == View.VISIBLE) {
            // Replaces any markers already listed with one marker per item.
            markers.forEach { it.first.remove() }
            markers.clear()
            items.forEach {
                markers.add(Pair(map.addMarker(createMarkerOptions(it)), it))
            }
        } else if (visibility == View.GONE) {
            markers.forEach {
                it.first.remove()
            }
            markers.clear()
        }
    }

    private fun createMarkerOptions(item: CityMapItem): MarkerOptions {
        return MarkerOptions()
            .position(item.position)
            .icon(getItemIcon2(context, item))
            .title(item.id)
            .snippet(item.snippet) // for analytics
            .anchor(item.anchor.first, item.anchor.second)
            .zIndex(1.0f)
    }

    private fun getItemIcon2(context: Context, item: MapItem): BitmapDescriptor {
        return item.getIcon(context)
    }

    fun show() {
        visibility = View.VISIBLE
        updateMarkers()
    }

    fun hide() {
        visibility = View.GONE
        updateMarkers()
    }

    fun setItems(cities: List<CityMapItem>?) {
        // A null or empty list is ignored, so the previous items and their markers stay in place.
        if (cities.isNullOrEmpty()) return

        items.clear()
        items.addAll(cities)
        updateMarkers()
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        // Titles are city names, so if two items share a name the first one listed wins.
        val markerItem = markers.firstOrNull { it.second.id == marker?.title }?.second
        markerItem?.data?.let {
            listener.onCitySelected(it)
            return true
        }
        return false
    }

    interface CitySelectionListener {
        fun onCitySelected(city: City)
    }
}
