/*
 * Keeps MapItem markers on a GoogleMap in step with the lists passed to updateMapItems, clustering
 * them by distance. Each update diffs current and new items by id and position, then applies
 * removals and additions on the main thread, or refreshes existing markers when nothing changed,
 * and re-clusters. Visibility and activity live as flags on the items plus the shared isHidden
 * field. Every mutator ends with cluster(), so MapItemClusterRenderer redraws from those flags.
 */
package com.pelriria.android.map.versiondeux.test

import android.content.Context
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.SphericalUtil
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.map.R
import com.pelriria.android.map.interaction.CameraIdleListenerComposite
import com.pelriria.android.map.interaction.MarkerClickListenerComposite
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem
import com.pelriria.android.map.versiondeux.marker.clustering.render.IconGenerator
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.math.ceil

class MapItemClusterManager(
    context: Context,
    private val map: GoogleMap,
    listener: MapItemClickListener,
): ClusterManager<MapItem>(
    context,
    map,
    TCMarkerManager(map)
), CameraIdleListenerComposite.IOnCameraIdleListener, MarkerClickListenerComposite.IOnMarkerClickListener {

    /**
     * MapItemClusterRenderer reads this to decide marker visibility; it is true only between
     * hideItems and the next showItems or hideItemExcept.
     */
    var isHidden: Boolean = false
        private set
    /**
     * The pending result of the latest updateMapItems; it is disposed before each new update and
     * on reset, so an older diff is never rendered after a newer one.
     */
    private var updateDisposable: Disposable? = null
    private var ghostItem: GhostMapItem? = null

    init {
        setAlgorithm(NonHierarchicalDistanceBasedAlgorithm())

        // Padding for cluster zoom is the screen width minus 350 dp, at least 50 dp, converted to
        // pixels and rounded up. For example, 411 dp at density 2.625 gives 61 dp, which is 161
        // px; 360 dp at density 2 clamps to 50 dp, which is 100 px.
        val screenPadding = (context.resources.configuration.screenWidthDp - 350).coerceAtLeast(50)
        val padding = ceil(screenPadding.toDouble() * context.resources.displayMetrics.density).toInt();
        setOnClusterClickListener { cluster: Cluster<MapItem> ->
            zoomToCluster(padding, cluster)
        }

        // Both click listeners return true, so every cluster click and item click is consumed,
        // even when the item isn't clickable.
        setOnClusterItemClickListener { item ->
            notifyItemClick(listener, item)
        }
    }

    /**
     * Each call flips the placeholder item with id GHOST_ID between added and removed, then calls
     * cluster().
     */
    private fun toggleGhost() {
        val ghost = ghostItem
        if (ghost == null) {
            ghostItem = GhostMapItem()
            addItem(ghostItem!!)
        }
        else {
            removeItem(ghost)
            ghostItem = null
        }
        cluster()
    }

    /**
     * A placeholder at 0,0 whose state setter discards any value, so its state stays NONE; the
     * renderer never shows it and isClickable rejects it.
     */
    private class GhostMapItem : MapItem() {
        override val data: Any? = null
        override var state: State = State.NONE
            get() = State.NONE
            set(value) {
                field = State.NONE
            }
        override val id: String = GHOST_ID
        override val anchor: Pair<Float, Float> = Pair(0f, 0f)
        override val iconGenerator: IconGenerator = GhostIconGenerator()

        override val item: MapItem
            get() = this
        override fun getPosition(): LatLng = LatLng(.0, .0)
        override fun getTitle(): String  = ""
        override fun getSnippet(): String = ""

        inner class GhostIconGenerator : IconGenerator {
            override fun createDescriptor(context: Context, state: MapItem.State): BitmapDescriptor? {
                return BitmapDescriptorFactory.fromResource(R.drawable.amu_bubble_mask)
            }
        }
    }


    /**
     * Returns the items to remove and the items to add, matched by id. Ids only in items1 are
     * removed, ids only in items2 are added, ids in both within DISTANCE_THRESHOLD_METERS keep the
     * old object, and ids that moved farther are removed and re-added. A repeated id keeps its
     * last item. Example: old {a at P, b}, new {a 5 m from P, c} gives remove {b}, add {c}; with a
     * moved 30 m it gives remove {a, b}, add {a, c}.
     */
    private fun diffItems(
        items1: Iterable<MapItem>,
        items2: Iterable<MapItem>
    ): Pair<Collection<MapItem>, Collection<MapItem>> {
        val map1 = LinkedHashMap<String, MapItem>()
        items1.forEach { map1[it.id] = it }
        val map2 = LinkedHashMap<String, MapItem>()
        items2.forEach { map2[it.id] = it}

        val toRemove = map1.toMutableMap()
        map2.forEach { (id, mapItem2) ->
            val mapItem1 = map1[id]
            if (mapItem1 == null) {
                return@forEach
            }
            if (SphericalUtil.computeDistanceBetween(mapItem1.position, mapItem2.position) < DISTANCE_THRESHOLD_METERS) {
                // Deux icones situées à moins de 20m: l'une est présente, l'autre est la même et
                // ignorée.
                toRemove.remove(id)
            } else {
                // Deux icones situées à plus de 20m: la première est supprimer, la seconde est
                // ajoutée.
                map1.remove(id)
            }
        }

        val toAdd = map2.toMutableMap()
        // map1 now holds only old-only and kept ids, so removing them leaves new-only and moved
        // ids.
        map1.keys.forEach { toAdd.remove(it) }

        return Pair(toRemove.values, toAdd.values)
    }

    /**
     * An item is clickable only when its state is neither NONE nor INACTIVE and it is not
     * INVISIBLE.
     */
    private fun isClickable(item: MapItem): Boolean {
        if (item.state == MapItem.State.NONE) {
            return false
        }
        if (item.visibility == MapItem.Visibility.INVISIBLE) {
            return false
        }
        if (item.state == MapItem.State.INACTIVE) {
            return false
        }
        return true
    }


    private fun renderDiff(
        markersToRemove: Iterable<MapItem>,
        markersToAdd: Iterable<MapItem>,
        currentItems: Iterable<MapItem>
    ) {
        // This branch runs when the diff is empty, for example after state or visibility edits.
        // The renderer's onClusterItemUpdated then reapplies the icon, title and visibility to markers that already
        // exist. An item drawn inside a cluster has no marker of its own; it is updated in place and
        // stays for cluster().
        if (markersToRemove.none() && markersToAdd.none()) {
            // Nothing added or removed: refresh the markers already on the map
            currentItems.forEach { mapItem ->
                val oldMarker = (renderer as MapItemClusterRenderer).getMarker(mapItem)
                if (renderer is MapItemClusterRenderer && oldMarker != null) {
                    (renderer as MapItemClusterRenderer).onClusterItemUpdated(mapItem, oldMarker)
                }
                if (oldMarker == null) {
                    updateItem(mapItem)
                }
            }
        } else {
            // Removals run before additions, so a moved item's old entry leaves before its
            // replacement with the same id enters.
            markersToRemove.forEach { removeItem(it) }
            markersToAdd.forEach { addItem(it) }
        }
    }

    fun reset() {
        // Disposing first stops a pending update from re-adding items after the clear.
        updateDisposable?.dispose()
        clearItems()
        cluster()
    }

    fun deactivateItems() {
        // After this, isClickable rejects every item until activateItems sets NORMAL again.
        algorithm.items.forEach { mapItem ->
            mapItem.state = MapItem.State.INACTIVE
        }
        cluster()
    }

    fun activateItems() {
        algorithm.items.forEach { mapItem ->
            mapItem.state = MapItem.State.NORMAL
        }
        cluster()
    }

    fun hideItems() {
        // Set before cluster(), because the renderer reads isHidden when it decides cluster and item
        // visibility.
        isHidden = true
        // hideAll hides the existing markers at once, before cluster() re-renders.
        markerCollection.hideAll()
        clusterMarkerCollection.hideAll()
        algorithm.items.forEach { mapItem ->
            mapItem.visibility = MapItem.Visibility.INVISIBLE
        }
        cluster()
    }

    fun showItems(clickable: Boolean) {
        isHidden = false
        markerCollection.showAll()
        clusterMarkerCollection.showAll()
        algorithm.items.forEach { mapItem ->
            mapItem.visibility = MapItem.Visibility.VISIBLE
        }
        cluster()
    }

    /**
     * Unhides everything and marks only items sharing item's id as VISIBLE; the others stay in the
     * algorithm as INVISIBLE and get hidden markers after cluster().
     */
    fun hideItemExcept(item: MapItem) {
        isHidden = false
        markerCollection.showAll()
        clusterMarkerCollection.showAll()
        algorithm.items.forEach { mapItem ->
            if (mapItem.id != item.id) {
                mapItem.visibility = MapItem.Visibility.INVISIBLE
            }
            else {
                mapItem.visibility = MapItem.Visibility.VISIBLE
            }
        }
        cluster()
    }

    fun updateMapItems(
        items: Iterable<MapItem>,
        callback: MapItemUpdateCallback? = null
    ) {
        updateDisposable?.dispose()
        val original: Collection<MapItem> = algorithm.items

        // diffItems runs here on the calling thread, because it is the argument to just. The
        // subscription only delivers its pair on the main thread, where renderDiff touches
        // markers.
        updateDisposable = Observable.just(diffItems(original, items))
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (markersToRemove, markersToAdd) ->
                renderDiff(markersToRemove, markersToAdd, algorithm.items)
                // The callback fires only after re-clustering, and never if this update was
                // disposed first.
                cluster()
                callback?.onUpdateFinished()
            }, { error ->
                Log.error("MapItemCluster", error.message, error)
            })
    }

    fun interface MapItemUpdateCallback {
        fun onUpdateFinished()
    }

    /**
     * The bounds and position are ignored; the event goes to ClusterManager's own idle handling.
     */
    override fun onCameraIdleWithBounds(
        visibleBounds: LatLngBounds,
        cameraPosition: CameraPosition
    ) {
        super.onCameraIdle()
    }

    /**
     * Only markers of the item collection are handled here. Returning false leaves every other marker click
     * unconsumed.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        return if (markerCollection.markers.contains(marker)) {
            // super dispatches to the item click listener set in init; its result is not used and
            // true is returned.
            super.onMarkerClick(marker)
            true
        } else {
            false
        }
    }

    private fun clusterDefault() {
        super.cluster()
    }

    override fun cluster() {
        clusterDefault()
    }

    private fun zoomToCluster(padding: Int, cluster: Cluster<MapItem>): Boolean {
        val builder = LatLngBounds.builder()

        cluster.items?.forEach {
            builder.include(it.position)
        }

        val bounds: LatLngBounds = builder.build()
        this.map.animateCamera(
            CameraUpdateFactory.newLatLngBounds(bounds, padding),
            500,
            null
        )
        return true
    }

    /**
     * The listener is called only for clickable items.
     */
    private fun notifyItemClick(listener: MapItemClickListener, item: MapItem): Boolean {
        if (isClickable(item)) {
            listener.onMapItemClick(item)
        }
        return true
    }

    interface MapItemClickListener {
        fun onMapItemClick(item: MapItem)
        fun onMapItemInfoWindowClick(item: MapItem)
    }

    companion object {
        /**
         * diffItems compares against this with strict less-than, so a move of exactly 20 m counts
         * as moved.
         */
        const val DISTANCE_THRESHOLD_METERS = 20
        const val GHOST_ID = "ghost"
    }
}
