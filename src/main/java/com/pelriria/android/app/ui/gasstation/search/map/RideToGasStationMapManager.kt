package com.pelriria.android.app.ui.gasstation.search.map

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.pelriria.android.app.R
import com.pelriria.android.map.interaction.MarkerClickListenerComposite
import com.pelriria.android.map.ktx.bitmapDescriptor
import com.pelriria.android.map.util.RouteDrawer
import com.pelriria.android.map.util.UnitLocale
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem

/**
 * Ride to Gas Station specific manager
 */
class RideToGasStationMapManager(
    private val context: Context,
    private val map: GoogleMap
) : MarkerClickListenerComposite.IOnMarkerClickListener {
    private val infoWindow = GasStationInfoWindow(context)
    private var infoWindowEnabled = true
    /**
     * Holds the SELECTED copy and its separately added marker. This marker is not one of the
     * clustered gas station markers.
     */
    private var selectedPair: Pair<GasStationMapItem, Marker>? = null

    private var routeDrawer = RouteDrawer(map, context)
    private var hereMarker: Marker? = null

    init {
        // Initialize InfoWindowAdapter
        map.setInfoWindowAdapter(infoWindow)
        // Re-registers the same adapter each time an info window closes, so it stays the active
        // adapter.
        map.setOnInfoWindowCloseListener { marker ->
            map.setInfoWindowAdapter(infoWindow)
        }
    }

    /**
     * The old marker is removed first, so at most one here marker exists.
     */
    fun replaceHereMarker(latLng: LatLng) {
        removeHereMarker()
        addHereMarker(latLng)
    }

    fun hideHereMarker() {
        hereMarker?.isVisible = false
    }

    fun showHereMarker() {
        hereMarker?.isVisible = true
    }

    private fun addHereMarker(position: LatLng) {
        val hereOptions = createHereOptions(position)
        hereMarker = map.addMarker(hereOptions)
    }

    private fun removeHereMarker() {
        hereMarker?.remove()
        hereMarker = null
    }

    /**
     * This flag only gates setSelectedTitle; onMarkerClick opens the window regardless.
     */
    fun isInfoWindowEnabled(): Boolean = infoWindowEnabled

    fun setInfoWindowEnabled(enabled: Boolean) {
        infoWindowEnabled = enabled
    }

    /**
     * Only clicks on the selected marker are consumed, and they open its info window. Every other
     * marker returns false.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val selected = if (selectedPair != null && marker == selectedPair?.second) {
            marker.showInfoWindow()
            true
        } else {
            false
        }

        return selected
    }

    private fun removeSelectedMarker() {
        selectedPair?.second?.remove()
        selectedPair = null
    }

    private fun addSelectedMarker(gasStationMapItem: GasStationMapItem) {
        val item = gasStationMapItem.toSelected()
        val options = createItemOptions(item)
        val marker = map.addMarker(options)?.also {
            // The tag is the UIGasStation payload, whereas the renderer tags with the map item
            // itself. Readers of tag must handle both types.
            it.tag = gasStationMapItem.payload()
        }
        // If addMarker returns null, selectedPair stays null.
        marker?.let { selectedPair = Pair(item, it) }
    }

    private fun createHereOptions(latLng: LatLng): MarkerOptions {
        return MarkerOptions()
            .position(latLng)
            .icon(context.bitmapDescriptor(R.drawable.marker_here_blue))
            .title("here")
            .snippet("QA-here")
            .anchor(0.5f, 1f)
            .zIndex(0.05f)
    }

    /**
     * A centred anchor and zIndex 1 draw this above the here marker and the clustered markers.
     * Unlike markerSnippet, the snippet is the bare id.
     */
    private fun createItemOptions(item: MapItem<*>): MarkerOptions {
        return MarkerOptions()
            .position(item.position)
            .icon(item.createIcon(context))
            .title(item.title)
            .snippet(item.itemId())
            .anchor(0.5f, 0.5f)
            .zIndex(1f)
    }

    fun clearRoute() {
        routeDrawer.removeAll()
    }

    fun drawRoute(from: LatLng, to: LatLng) {
        routeDrawer.addOrderedSegment(from, to)
    }

    fun drawPath(latLngList: List<LatLng>) {
        routeDrawer.addPrimaryRoute(latLngList)
    }

    fun getRouteBounds(): LatLngBounds? {
        return routeDrawer.getBounds()
    }

    fun select(it: GasStationMapItem) {
        // Removing before adding keeps at most one selected marker.
        removeSelectedMarker()
        addSelectedMarker(it)
    }

    fun setRouteSummary(durationInSecond: Long, distanceInMeter: Long) {
        // Integer division truncates: 150 s gives "2 min", 59 s gives "0 min".
        val duration = "${durationInSecond / 60} min"
        // If formatting yields null, the summary ends with the separator, e.g. "2 min · ".
        val distance = UnitLocale.imperial.formatDecimal(distanceInMeter) ?: ""
        val summary = listOf(duration, distance).joinToString(separator = " \u00B7 ")
        setSelectedTitle(summary)
    }

    private fun setSelectedTitle(title: String) {
        selectedPair?.let { (_, marker) ->
            val changed = marker.title != title
            marker.title = title

            // Shown only when enabled and either hidden or retitled; an open window with an
            // unchanged title is left alone.
            if (isInfoWindowEnabled() && (!marker.isInfoWindowShown || changed)) {
                marker.showInfoWindow()
            }
        }
    }

    fun clearSelection() {
        if (selectedPair != null) {
            removeSelectedMarker()
        }
    }
}
