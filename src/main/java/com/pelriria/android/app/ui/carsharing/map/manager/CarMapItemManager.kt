/*
 * Puts carsharing items on the Google map through a clustering marker manager, with car-specific
 * rendering and click handling. The constructor installs a CarMarkerRenderer and registers this
 * class as its cluster item click listener. A raw marker click is first checked against this
 * manager's own marker collection in onMarkerClick and then handed to the parent class. Item
 * clicks reach onClusterItemClick, which passes only interactive items on to the supplied
 * listener. hideMarker hides a car's marker but keeps the item in the manager's list.
 */
package com.pelriria.android.app.ui.carsharing.map.manager

import android.content.Context
import com.garrelor.android.common.ktx.runIfNull
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import com.pelriria.android.app.ui.carsharing.map.model.CarsharingMapItem
import com.pelriria.android.app.ui.carsharing.map.renderer.CarMarkerRenderer
import com.pelriria.android.map.interaction.MarkerClickListenerComposite
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem
import com.pelriria.android.map.versiondeux.test.ItemMarkerManager
import com.pelriria.android.map.versiondeux.test.MapItemClusterManager

/**
 * Add car markers on the Google Maps
 */
class CarMapItemManager(
    context: Context,
    googleMap: GoogleMap,
    private val clickListener: MapItemClusterManager.MapItemClickListener,
) : ItemMarkerManager<CarsharingMapItem>(googleMap), MarkerClickListenerComposite.IOnMarkerClickListener, ClusterManager.OnClusterItemClickListener<CarsharingMapItem> {

    /**
     * The renderer is replaced before attachListeners and setClickListener, so both calls bind to
     * CarMarkerRenderer and not to the parent's renderer.
     */
    init {
        // Override renderer
        renderer = CarMarkerRenderer(context, googleMap, this)
        renderer.attachListeners()
        // Add listener for click
        renderer.setClickListener(this)
    }

    /**
     * An item is interactive only when it is non-null, its state is neither NONE nor INACTIVE, and
     * it is not INVISIBLE. Any other combination of state and visibility counts as interactive.
     */
    private fun isMarkerInteractive(item: MapItem?): Boolean {
        return when {
            item == null -> false
            item.state == MapItem.State.NONE -> false
            item.visibility == MapItem.Visibility.INVISIBLE -> false
            item.state == MapItem.State.INACTIVE -> false
            else -> true
        }
    }

    fun hideMarker(item: MapItem) {
        // Non-car items are ignored. A car item is added only when no item with the same id is
        // already held, so hiding twice creates no duplicate. The marker is hidden only if the
        // renderer is a CarMarkerRenderer and already has a marker for the item.
        if (item is CarsharingMapItem) {
            // Keep the item known to the manager so it can be shown again later
            items.firstOrNull { it.id == item.id }.runIfNull {
                items.add(item)
            }
            val renderer = renderer as? CarMarkerRenderer
            renderer?.findMarker(item)?.isVisible = false
        }
    }

    override fun onClusterItemClick(item: CarsharingMapItem?): Boolean {
        // Returning false leaves the click unconsumed for null or non-interactive items. True is
        // returned only after the listener has been notified.
        if (item == null || !isMarkerInteractive(item)) {
            return false
        }
        clickListener.onMapItemClick(item)
        return true
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Markers from other managers return false, so other listeners in the composite can still
        // handle them.
        if (!markers.markers.contains(marker)) {
            return false
        }
        super.onMarkerClick(marker)
        return true
    }
}
