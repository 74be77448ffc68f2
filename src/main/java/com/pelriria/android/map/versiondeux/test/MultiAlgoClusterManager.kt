/*
 * Clusters map items held in several named ScreenBasedAlgorithm instances and hands the merged
 * clusters to one ClusterRenderer. A camera-idle event records the visible bounds and forwards the
 * event to the renderer. It then reclusters if any algorithm reclusters on movement or the zoom
 * has changed. Each recluster cancels the running background task and starts a new one, which
 * reads every algorithm under its lock at the current zoom and gives the union to the renderer on
 * the main thread. Item changes lock the affected algorithm and match items by id. A subclass must
 * call setRenderer and then initRenderer, or finished cluster results are dropped.
 */
package com.pelriria.android.map.versiondeux.test

import android.os.AsyncTask
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.ScreenBasedAlgorithm
import com.google.maps.android.clustering.view.ClusterRenderer
import com.google.maps.android.collections.MarkerManager
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.map.interaction.CameraIdleListenerComposite
import com.pelriria.android.map.interaction.MarkerClickListenerComposite
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock

open class MultiAlgoClusterManager<T : MapItem>(
    private val map: GoogleMap,
    private val listener: MapItemClusterManager.MapItemClickListener
) : MarkerClickListenerComposite.IOnMarkerClickListener,
    CameraIdleListenerComposite.IOnCameraIdleListener,
    ClusterManager.OnClusterItemInfoWindowClickListener<T>,
    ClusterManager.OnClusterItemClickListener<T>,
    ClusterManager.OnClusterClickListener<T> {
    /**
     * Built before the init block at the end of the class runs, so the two collections can be
     * created from it there.
     */
    private val markerManager = TCMarkerManager(map)
    private val markerCollection: MarkerManager.Collection
    private val secondaryMarkerCollection: MarkerManager.Collection
    /**
     * Stays null until a subclass calls setRenderer; while it is null, onPostExecute discards
     * results and initRenderer does nothing.
     */
    private var renderer: ClusterRenderer<T>? = null
    /**
     * Keyed by caller-chosen names; adding under an existing key replaces that algorithm, and its
     * items stop being clustered.
     */
    private var algorithms: ConcurrentMap<String, ScreenBasedAlgorithm<T>> = ConcurrentHashMap()
    /**
     * Only recluster takes this lock, so concurrent recluster calls replace clusterTask one at a
     * time.
     */
    private val algoLock: ReadWriteLock = ReentrantReadWriteLock()
    private var clusterTask: MultiClusterTask = MultiClusterTask()
    /**
     * Zoom reference for algorithms that do not recluster on movement; all such algorithms share
     * this one value.
     */
    private var lastCameraPosition: CameraPosition? = null
    /**
     * Null until the first camera-idle event, which makes isItemInsideMapView accept every item.
     */
    private var visibleBounds: LatLngBounds? = null

    /**
     * Call after setRenderer, so the renderer's cluster and item clicks reach the handlers in this
     * class.
     */
    protected fun initRenderer() {
        renderer?.onAdd()
        renderer?.setOnClusterClickListener(this)
        renderer?.setOnClusterItemClickListener(this)
        renderer?.setOnClusterItemInfoWindowClickListener(this)
    }

    /**
     * An AsyncTask instance can run only once, so recluster creates a fresh task each time.
     */
    inner class MultiClusterTask :
        AsyncTask<Float, Void, Set<Cluster<T>>>() {
        override fun doInBackground(vararg zoom: Float?): Set<Cluster<T>> {
            // A snapshot, so algorithms added or removed during clustering do not affect this
            // pass.
            val myAlgorithms = ArrayList(algorithms.values)
            val clusters: MutableSet<Cluster<T>> = HashSet()
            // Each lock stays held until every algorithm has been read. The items of earlier
            // algorithms therefore cannot change while later ones are clustered.
            try {
                for (algorithm in myAlgorithms) {
                    algorithm.lock()
                    // recluster always passes the map's zoom; -1 is used only if a null is passed.
                    clusters.addAll(algorithm.getClusters(zoom[0] ?: -1.0f))
                }
            } finally {
                for (algorithm in myAlgorithms) {
                    algorithm.unlock()
                }
            }
            return clusters
        }

        /**
         * Runs on the main thread, and only if the task was not cancelled, so an outdated result
         * never reaches the renderer.
         */
        override fun onPostExecute(clusters: Set<Cluster<T>>) {
            val localRenderer = renderer
            if (localRenderer != null) {
                localRenderer.onClustersChanged(clusters)
            }
        }

    }

    override fun onCameraIdleWithBounds(
        visibleBounds: LatLngBounds,
        cameraPosition : CameraPosition
    ) {
        this.visibleBounds = visibleBounds
        // A renderer that also listens for camera idle gets the event before any reclustering
        // starts.
        val cameraIdleListener = renderer as? GoogleMap.OnCameraIdleListener
        cameraIdleListener?.onCameraIdle()
        var shouldRecluster = false
        for (algorithm in algorithms.values) {
            // Uses the map's current position, not the cameraPosition argument.
            algorithm.onCameraChange(map.cameraPosition)
            if (!algorithm.shouldReclusterOnMapMovement()) {
                // Only recluster when the zoom changed
                val lastPosition = lastCameraPosition
                // For example, last zoom 12 and current zoom 12 skips this algorithm, while 13
                // records the new position and reclusters. Because the position is shared, a
                // second such algorithm in the same loop sees it as unchanged.
                if (lastPosition != null && lastPosition.zoom == map.cameraPosition.zoom) {
                    continue
                }
                lastCameraPosition = map.cameraPosition
            }
            shouldRecluster = true
        }
        if (shouldRecluster) {
            recluster()
        }
    }

    /**
     * A null cluster throws at the !! below. Returning true marks the click as handled.
     */
    override fun onClusterClick(cluster: Cluster<T>?): Boolean {
        val latLngBoundsBuilder = LatLngBounds.builder()
        for (item in cluster!!.items) {
            latLngBoundsBuilder.include(item.getPosition())
        }

        val bounds = latLngBoundsBuilder.build()
        try {
            // The bounds are fitted with getBoundsPadding pixels of margin. A failure to move the
            // camera is only logged.
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, getBoundsPadding()))
        }
        catch (e : Exception) {
            Log.error(e)
        }
        return true
    }

    /**
     * True while no camera-idle bounds are known yet, then only for items inside the last
     * visible bounds.
     */
    protected fun isItemInsideMapView(item: T): Boolean {
        return visibleBounds?.contains(item.position) ?: true
    }

    /**
     * The new algorithm is locked only while it is stored. Nothing is reclustered until recluster
     * is called.
     */
    fun addAlgorithm(key: String, algorithm: ScreenBasedAlgorithm<T>) {
        algorithm.lock()
        try {
            algorithms.put(key, algorithm)
        } finally {
            algorithm.unlock()
        }
    }

    /**
     * Returns false if this algorithm already holds an item with the same id; otherwise returns
     * the result of addItem. Other algorithms are not checked.
     */
    fun addItem(myItem: T, algorithm: ScreenBasedAlgorithm<T>): Boolean {
        algorithm.lock()
        return try {
            if (algorithm.items.firstOrNull {
                    it.id == myItem.id
                } == null) {
                algorithm.addItem(myItem)
            }
            else {
                false
            }
        } finally {
            algorithm.unlock()
        }
    }

    /**
     * Clears items only; the map keeps its old clusters until recluster runs.
     */
    fun clearItems() {
        for (algorithm in ArrayList(algorithms.values)) {
            algorithm.lock()
            try {
                algorithm.clearItems()
            } finally {
                algorithm.unlock()
            }
        }
    }

    fun recluster() {
        algoLock.writeLock().lock()
        try {
            // Start clustering algorithm off main thread.
            clusterTask.cancel(true)
            clusterTask = MultiClusterTask()
            clusterTask.executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR,
                map.cameraPosition.zoom
            )
        } finally {
            algoLock.writeLock().unlock()
        }
    }

    /**
     * Updates only the algorithms that depend on the camera, then always reclusters, even at an
     * unchanged zoom.
     */
    fun refreshClusters() {
        for (algorithm in algorithms.values) {
            if (algorithm.shouldReclusterOnMapMovement()) {
                algorithm.onCameraChange(map.cameraPosition)
            }
        }
        recluster()
    }

    /**
     * Returning false leaves the marker click to other listeners.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        // Handle click on marker only if it is from a set managed by this ClusterManager.
        if (markerCollection.markers.contains(marker) ||
            secondaryMarkerCollection.markers.contains(marker)
        ) {
            markerManager.onMarkerClick(marker)
            return true
        }
        return false
    }

    /**
     * Non-interactive items return false, so the click is reported as not handled.
     */
    override fun onClusterItemClick(item : T): Boolean {
        if (isInteractive(item)) {
            listener.onMapItemClick(item)
            return true
        }
        return false
    }

    override fun onClusterItemInfoWindowClick(item : T) {
        if (isInteractive(item)) {
            listener.onMapItemInfoWindowClick(item)
        }
    }

    /**
     * Returns the live map that clustering and item operations iterate, not a copy.
     */
    protected fun getAlgorithms(): ConcurrentMap<String, ScreenBasedAlgorithm<T>> {
        return algorithms
    }

    protected fun setAlgorithms(algorithms: ConcurrentMap<String, ScreenBasedAlgorithm<T>>) {
        this.algorithms = algorithms
    }

    protected fun getRenderer()  : ClusterRenderer<T>? {
        return renderer
    }

    protected fun setRenderer(renderer: ClusterRenderer<T>?) {
        this.renderer = renderer
    }
    /**
     * Stops at the first algorithm that removes an item with this id; the finally block unlocks it
     * even on that early return.
     */
    fun removeItem(item: T): Boolean {
        for (algorithm in ArrayList(algorithms.values)) {
            algorithm.lock()
            try {
                val mapItem = algorithm.items.firstOrNull {
                    it.id == item.id
                }
                if (mapItem != null && algorithm.removeItem(mapItem)) {
                    return true
                }
            } finally {
                algorithm.unlock()
            }
        }
        return false
    }

    /**
     * The instance held by the algorithm, not the argument, goes to updateItem. The first
     * algorithm that returns true ends the search.
     */
    fun evictItem(item: T): Boolean {
        for (algorithm in ArrayList(algorithms.values)) {
            algorithm.lock()
            try {
                val mapItem = algorithm.items.firstOrNull {
                    it.id == item.id
                }
                if (mapItem != null && algorithm.updateItem(mapItem)) {
                    return true
                }
            } finally {
                algorithm.unlock()
            }
        }
        return false
    }

    fun getSecondaryMarkerCollection() : MarkerManager.Collection {
        return secondaryMarkerCollection
    }

    fun getMarkerManager() : TCMarkerManager {
        return markerManager
    }

    fun getMarkerCollection() : MarkerManager.Collection {
        return markerCollection
    }

    fun getBoundsPadding() : Int {
        return 100
    }

    /**
     * For example, an ACTIVE but INVISIBLE item gives false, as do a null item and any item in
     * state NONE or INACTIVE.
     */
    private fun isInteractive(item : MapItem?) : Boolean{
        if (item == null)
            return false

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

    /**
     * Runs after all property initializers above. It creates the primary collection first and the
     * secondary one second, from the same manager.
     */
    init {
        markerCollection = markerManager.newCollection()
        secondaryMarkerCollection = markerManager.newCollection()
    }
}
