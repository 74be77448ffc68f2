/*
 * Manages the clustered gas station markers on a Google Map and turns clicks on them into listener
 * callbacks. The constructor builds a GasStationMarkerRenderer around this manager and hands the
 * manager to it as its click listener. The items list also acts as the set the renderer treats as
 * hidden, and hideMarker fills it.
 */
package com.pelriria.android.app.ui.gasstation.search.map

import android.content.Context
import com.garrelor.android.common.ktx.runIfNull
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import com.pelriria.android.map.interaction.MarkerClickListenerComposite
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem
import com.pelriria.android.map.versiondeux.test.ItemMarkerManager
import com.pelriria.android.map.versiondeux.test.MapItemClusterManager

class GasStationMapItemManager(
    context: Context,
    googleMap: GoogleMap,
    private val listener: MapItemClusterManager.MapItemClickListener
) : ItemMarkerManager<GasStationMapItem>(
    map = googleMap
), MarkerClickListenerComposite.IOnMarkerClickListener, ClusterManager.OnClusterItemClickListener<GasStationMapItem> {
    init {
        renderer =
            GasStationMarkerRenderer(
                context,
                googleMap,
                this
            )
        renderer.attachListeners()
        renderer.setClickListener(this)
    }

    /**
     * An item is clickable only when it is non-null, is not INVISIBLE, and has a state other than
     * NONE or INACTIVE.
     */
    private fun isSelectable(item: MapItem?): Boolean {
        if (item == null) {
            return false
        }

        return when {
            item.state == MapItem.State.NONE -> false
            item.visibility == MapItem.Visibility.INVISIBLE -> false
            item.state == MapItem.State.INACTIVE -> false
            else -> true
        }
    }

    /**
     * Returning true consumes the click. The non-null assertion holds because isSelectable rejects
     * null.
     */
    override fun onClusterItemClick(item: GasStationMapItem?): Boolean {
        if (isSelectable(item)) {
            listener.onMapItemClick(item!!)
            return true
        }

        return false
    }

    fun hideMarker(item: MapItem) {
        // Items of other types are ignored. The id check keeps the list free of duplicates, and
        // any cached marker for the item is hidden at once.
        val temporary = item as? GasStationMapItem
        temporary?.let { gasStationItem ->
            items.firstOrNull { it.id == item.id }
                .runIfNull {
                    items.add(gasStationItem)
                }

            (renderer as? GasStationMarkerRenderer)?.let {
                val marker = it.getMarker(gasStationItem)
                marker?.isVisible = false
            }
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Only markers from this manager's own collection are handled. Returning false leaves
        // other markers to other click listeners.
        return if (markers.getMarkers().contains(marker)) {
            super.onMarkerClick(marker)
            true
        } else {
            false
        }
    }
}
