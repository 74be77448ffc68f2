/*
 * The cluster manager hands each new set to onClustersChanged, which stores it and, unless
 * rendering is off, passes it to render. render reconciles two maps with that set: item markers
 * keyed by item id and chip markers keyed by cluster. Markers for what the set contains are reused
 * or created, and markers for anything no longer in it are taken out of their collection.
 * setRenderingEnabled and setClusteringEnabled redraw from the stored set. onAdd installs click
 * listeners on both marker collections and onRemove clears them; each listener reads the cluster
 * or item back from the marker's tag and forwards it to the listener given through the matching
 * setter.
 */
package com.pelriria.android.app.ui.carsharing.map.renderer

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.ClusterRenderer
import com.pelriria.android.app.ui.carsharing.map.manager.CarMapItemClusterManager
import com.pelriria.android.app.ui.carsharing.map.model.CarsharingMapItem
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem

/**
 * Draws the clusters of a [CarMapItemClusterManager]: a cluster of at least [MIN_CLUSTER_SIZE] cars
 * becomes one chip (size, service icon, marker colour) in the manager's secondary collection, any
 * other car its own marker in the manager's marker collection. Hidden items and a paused manager
 * keep their markers invisible.
 */
internal class CarClusterRenderer(
    private val context: Context,
    private val map: GoogleMap,
    private val clusterManager: CarMapItemClusterManager
) : ClusterRenderer<CarsharingMapItem> {

    /**
     * Builds the chip bitmaps used only by addClusterMarker.
     */
    private val iconGenerator = CarClusterIconGenerator(context)

    /** Car markers by item id, with the item they show. */
    private val itemMarkers = HashMap<String, Pair<CarsharingMapItem, Marker>>()
    /**
     * Chip markers keyed by the cluster they show; a cluster equal to one already drawn keeps its
     * marker.
     */
    private val clusterMarkers = HashMap<Cluster<CarsharingMapItem>, Marker>()

    /**
     * The last set received, kept so that turning rendering or clustering back on can redraw
     * without waiting for the manager; while it is still empty, such a redraw only removes
     * markers.
     */
    private var clusters: Set<Cluster<CarsharingMapItem>> = emptySet()
    private var renderingEnabled = true
    private var clusteringEnabled = true

    /**
     * The setters below only store these listeners; the collection listeners from onAdd read them
     * at click time, so a listener set after onAdd still takes effect.
     */
    private var clusterClickListener: ClusterManager.OnClusterClickListener<CarsharingMapItem>? = null
    private var clusterInfoWindowClickListener: ClusterManager.OnClusterInfoWindowClickListener<CarsharingMapItem>? = null
    private var clusterInfoWindowLongClickListener: ClusterManager.OnClusterInfoWindowLongClickListener<CarsharingMapItem>? = null
    private var itemClickListener: ClusterManager.OnClusterItemClickListener<CarsharingMapItem>? = null
    private var itemInfoWindowClickListener: ClusterManager.OnClusterItemInfoWindowClickListener<CarsharingMapItem>? = null
    private var itemInfoWindowLongClickListener: ClusterManager.OnClusterItemInfoWindowLongClickListener<CarsharingMapItem>? = null

    /**
     * Lookup by id only; null while the car is inside a chip or has not been rendered yet.
     */
    fun getMarker(item: CarsharingMapItem): Marker? = itemMarkers[item.id]?.second

    /**
     * While disabled, cluster changes are kept but not drawn; enabling draws the latest ones.
     */
    fun setRenderingEnabled(enabled: Boolean) {
        // Turning rendering off leaves the markers already on the map exactly as they are.
        renderingEnabled = enabled
        if (enabled) render(clusters)
    }

    /**
     * While disabled, every car gets its own marker.
     */
    fun setClusteringEnabled(enabled: Boolean) {
        // While rendering is off, the new mode is only applied when rendering is turned back on.
        clusteringEnabled = enabled
        if (renderingEnabled) render(clusters)
    }

    override fun onClustersChanged(clusters: Set<Cluster<CarsharingMapItem>>) {
        this.clusters = clusters
        if (renderingEnabled) render(clusters)
    }

    /**
     * Example with clustering on and clusters of sizes 5 and 2: one chip and two car markers are
     * kept or added, and every other stored marker is removed.
     */
    private fun render(clusters: Set<Cluster<CarsharingMapItem>>) {
        val shownItems = HashSet<String>()
        val shownClusters = HashSet<Cluster<CarsharingMapItem>>()
        for (cluster in clusters) {
            // A cluster of 3 gives three car markers, while a cluster of 4 gives one chip.
            if (clusteringEnabled && cluster.size >= MIN_CLUSTER_SIZE) {
                shownClusters.add(cluster)
                val marker = clusterMarkers[cluster] ?: addClusterMarker(cluster)
                // A chip's visibility depends only on the pause state, not on the visibility of
                // its cars.
                marker.isVisible = !clusterManager.isPaused()
            } else {
                for (item in cluster.items) {
                    shownItems.add(item.id)
                    // The old marker is reused only when the stored item equals the new one;
                    // otherwise addItemMarker replaces it.
                    val marker = itemMarkers[item.id]?.takeIf { it.first == item }?.second
                        ?: addItemMarker(item)
                    marker.isVisible = isItemVisible(item)
                }
            }
        }
        // filter copies the keys first, so the map is not changed while its keys are being
        // iterated.
        clusterMarkers.keys.filter { it !in shownClusters }.forEach { cluster ->
            clusterMarkers.remove(cluster)?.let { clusterManager.getSecondaryMarkerCollection().remove(it) }
        }
        itemMarkers.keys.filter { it !in shownItems }.forEach { id ->
            itemMarkers.remove(id)?.let { clusterManager.getMarkerCollection().remove(it.second) }
        }
    }

    /**
     * All three must hold. Hidden items are matched by id, so a changed copy of a hidden item
     * stays hidden.
     */
    private fun isItemVisible(item: CarsharingMapItem): Boolean {
        return !clusterManager.isPaused() &&
                item.visibility == MapItem.Visibility.VISIBLE &&
                clusterManager.getHiddenItems().none { it.id == item.id }
    }

    /**
     * Car markers get a z-index of 0.1, the same as chips.
     */
    private fun addItemMarker(item: CarsharingMapItem): Marker {
        // A moved or changed car replaces its old marker.
        itemMarkers.remove(item.id)?.let { clusterManager.getMarkerCollection().remove(it.second) }
        val marker = clusterManager.getMarkerCollection().addMarker(
            MarkerOptions()
                .position(item.position)
                .icon(item.createIcon(context))
                .title(item.title)
                .snippet(item.snippet)
                .anchor(item.anchor.first, item.anchor.second)
                .zIndex(0.1f)
        )
        // Read back by itemOf when a click is routed.
        marker.tag = item
        itemMarkers[item.id] = item to marker
        return marker
    }

    /**
     * Only called for clusters of at least MIN_CLUSTER_SIZE, so first() always finds a car; the
     * chip's label is the count as text, for example "12".
     */
    private fun addClusterMarker(cluster: Cluster<CarsharingMapItem>): Marker {
        // The cars of one algorithm share their marker colour; the first car gives colour and service.
        val first = cluster.items.first().data
        val icon = iconGenerator.generateIcon(cluster.size.toString(), first.range, first.mapMarker?.color)
        // The anchor puts the bottom centre of the chip on the cluster position.
        val marker = clusterManager.getSecondaryMarkerCollection().addMarker(
            MarkerOptions()
                .position(cluster.position)
                .icon(BitmapDescriptorFactory.fromBitmap(icon))
                .anchor(0.5f, 1.0f)
                .zIndex(0.1f)
        )
        // Read back by clusterOf when a click is routed.
        marker.tag = cluster
        clusterMarkers[cluster] = marker
        return marker
    }

    /**
     * A marker whose tag is not a Cluster yields null rather than throwing.
     */
    @Suppress("UNCHECKED_CAST")
    private fun clusterOf(marker: Marker) = marker.tag as? Cluster<CarsharingMapItem>

    private fun itemOf(marker: Marker) = marker.tag as? CarsharingMapItem

    override fun onAdd() {
        clusterManager.getMarkerCollection().apply {
            // With no item listener the click returns false, which leaves the map's default marker
            // behaviour in place.
            setOnMarkerClickListener { marker -> itemClickListener?.onClusterItemClick(itemOf(marker)) ?: false }
            setOnInfoWindowClickListener { marker -> itemInfoWindowClickListener?.onClusterItemInfoWindowClick(itemOf(marker)) }
            setOnInfoWindowLongClickListener { marker -> itemInfoWindowLongClickListener?.onClusterItemInfoWindowLongClick(itemOf(marker)) }
        }
        clusterManager.getSecondaryMarkerCollection().apply {
            setOnMarkerClickListener { marker -> clusterClickListener?.onClusterClick(clusterOf(marker)) ?: false }
            setOnInfoWindowClickListener { marker -> clusterInfoWindowClickListener?.onClusterInfoWindowClick(clusterOf(marker)) }
            setOnInfoWindowLongClickListener { marker -> clusterInfoWindowLongClickListener?.onClusterInfoWindowLongClick(clusterOf(marker)) }
        }
    }

    /**
     * Only the listeners are cleared; the markers stay in their collections.
     */
    override fun onRemove() {
        listOf(clusterManager.getMarkerCollection(), clusterManager.getSecondaryMarkerCollection()).forEach {
            it.setOnMarkerClickListener(null)
            it.setOnInfoWindowClickListener(null)
            it.setOnInfoWindowLongClickListener(null)
        }
    }

    override fun setOnClusterClickListener(listener: ClusterManager.OnClusterClickListener<CarsharingMapItem>?) {
        clusterClickListener = listener
    }

    override fun setOnClusterInfoWindowClickListener(listener: ClusterManager.OnClusterInfoWindowClickListener<CarsharingMapItem>?) {
        clusterInfoWindowClickListener = listener
    }

    override fun setOnClusterInfoWindowLongClickListener(listener: ClusterManager.OnClusterInfoWindowLongClickListener<CarsharingMapItem>?) {
        clusterInfoWindowLongClickListener = listener
    }

    override fun setOnClusterItemClickListener(listener: ClusterManager.OnClusterItemClickListener<CarsharingMapItem>?) {
        itemClickListener = listener
    }

    override fun setOnClusterItemInfoWindowClickListener(listener: ClusterManager.OnClusterItemInfoWindowClickListener<CarsharingMapItem>?) {
        itemInfoWindowClickListener = listener
    }

    override fun setOnClusterItemInfoWindowLongClickListener(listener: ClusterManager.OnClusterItemInfoWindowLongClickListener<CarsharingMapItem>?) {
        itemInfoWindowLongClickListener = listener
    }

    /** Markers are placed without animation. */
    override fun setAnimation(animate: Boolean) {
    }

    /**
     * Ignored, since markers are never animated.
     */
    override fun setAnimationDuration(animationDurationMs: Long) {
    }

    companion object {
        /** The smallest cluster drawn as a chip, as maps-utils' DefaultClusterRenderer does. */
        const val MIN_CLUSTER_SIZE = 4
    }
}
