/*
 * Keeps car-sharing markers on a Google Map in sync with the latest list of items, clustering them
 * with one screen-based algorithm per marker colour. updateMapItems computes a diff against the
 * items currently tracked in itemsById on the IO dispatcher, then applies removals, redraws and
 * additions through the base cluster manager. Clusters are refreshed and the callback fires only
 * after a successful apply. pause/resume and hideItem toggle marker visibility without changing
 * the tracked items.
 */
package com.pelriria.android.app.ui.carsharing.map.manager

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import com.garrelor.android.common.ktx.runIfNull
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.SphericalUtil
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm
import com.google.maps.android.clustering.algo.ScreenBasedAlgorithm
import com.pelriria.android.app.ui.carsharing.map.model.CarsharingMapItem
import com.pelriria.android.app.ui.carsharing.map.renderer.CarClusterRenderer
import com.pelriria.android.basic.core.cancelIfActive
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem
import com.pelriria.android.map.versiondeux.test.MapItemClusterManager
import com.pelriria.android.map.versiondeux.test.MultiAlgoClusterManager
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

internal class CarMapItemClusterManager(
    private val context: Context,
    map: GoogleMap,
    listener: MapItemClusterManager.MapItemClickListener,
) : MultiAlgoClusterManager<CarsharingMapItem>(
    map,
    listener
) {

    /**
     * Items whose markers are hidden from the map
     */
    private val hiddenItems = mutableListOf<CarsharingMapItem>()

    /**
     * Tracks exactly the items that were given to an algorithm, keyed by id. It is read and
     * written both inside the IO-dispatched diff and, for an empty list, on the caller's thread.
     */
    private val itemsById: ConcurrentMap<String, CarsharingMapItem> = ConcurrentHashMap()

    /**
     * Holds the latest update, so that a new call to updateMapItems can cancel one still in
     * flight.
     */
    private var updateJob: Job? = null

    private var isPaused = false

    init {
        // The renderer is set before setClusteringEnabled runs, because that method reaches the
        // renderer through getRenderer() and a cast to CarClusterRenderer.
        setRenderer(CarClusterRenderer(context, map, this))

        initRenderer()

        setClusteringEnabled(true)
    }

    /**
     * Algorithms are keyed by colour string, so items sharing a colour cluster together and never
     * with other colours. For example, "red" and "blue" items get two separate algorithms.
     */
    private fun getOrCreateAlgorithm(color: String): ScreenBasedAlgorithm<CarsharingMapItem> {
        return if (getAlgorithms()[color] != null) {
            getAlgorithms()[color]!!
        } else {
            // Each new algorithm is sized to the full display in pixels, as read from the default
            // display's metrics.
            val windowDimension = DisplayMetrics()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(windowDimension)
            val algorithm =
                NonHierarchicalViewBasedAlgorithm<CarsharingMapItem>(
                    windowDimension.widthPixels,
                    windowDimension.heightPixels
                )
            addAlgorithm(color, algorithm)
            algorithm
        }
    }

    private fun removeCarItem(item: CarsharingMapItem) {
        removeItem(item)
        itemsById.remove(item.id)
    }

    private fun isItemValid(item: CarsharingMapItem): Boolean {
        return isItemInsideMapView(item)
    }

    /**
     * Removals run first, so an item that moved 20 m or more is removed before its new instance is
     * added. Redrawn items are checked against the map view, but added items are not.
     */
    private fun applyChanges(toRemove: Iterable<CarsharingMapItem>, toAdd: Iterable<CarsharingMapItem>, toRedraw: Iterable<CarsharingMapItem>): Boolean {
        return try {
            toRemove.forEach { removeCarItem(it) }

            // Redrawn items replace their previous instance on the map, unless they are now
            // outside the map view.
            toRedraw.forEach { car ->
                itemsById[car.id]?.let { removeCarItem(it) }
                if (isItemValid(car)) {
                    addCarItem(car)
                }
            }

            toAdd.forEach { addCarItem(it) }

            true
        } catch (e: Exception) {
            // Any exception stops the remaining steps and reports failure, so the caller skips the
            // callback and the cluster refresh.
            false
        }
    }

    private fun diffAndApply(old: Iterable<CarsharingMapItem>, new: Iterable<CarsharingMapItem>): Boolean {
        // The lists are built with toList before any change is applied, so the live
        // itemsById.values view is not iterated while it is being modified.
        val (removes, changes, redraws) = old.asSequence().getOutdatedAndNewItems(new.asSequence())

        return applyChanges(removes, changes, redraws)
    }

    /**
     * Items without a marker colour are neither clustered nor tracked, so each later diff treats
     * them as new.
     */
    private fun addCarItem(item: CarsharingMapItem) {
        item.data.mapMarker?.color?.let { col ->
            val algorithm = getOrCreateAlgorithm(col)
            addItem(item, algorithm)

            itemsById[item.id] = item
        }
    }

    fun pause() {
        isPaused = true
        getMarkerCollection().hideAll()
        getSecondaryMarkerCollection().hideAll()
    }

    fun hideItem(item: MapItem) {
        if (item is CarsharingMapItem) {
            // Adds the item only if its id is not already listed, keeping at most one entry per
            // id.
            hiddenItems.firstOrNull { it.id == item.id }.runIfNull { hiddenItems.add(item) }

            (getRenderer() as? CarClusterRenderer)?.getMarker(item)?.isVisible = false
        }
    }

    /**
     * The hidden list is cleared and both marker collections are shown again, whether or not
     * cleanUp is set.
     */
    fun resume(cleanUp: Boolean) {
        isPaused = false

        hiddenItems.clear()

        getMarkerCollection().showAll()
        getSecondaryMarkerCollection().showAll()
    }

    fun updateMapItems(items: Iterable<CarsharingMapItem>, callback: MapItemClusterManager.MapItemUpdateCallback? = null) {
        updateJob?.cancelIfActive()

        // A non-empty list goes through the async diff. An empty list clears everything
        // synchronously and always invokes the callback.
        if (items.any()) {
            updateJob = CoroutineScope(Job() + Dispatchers.Main).launch {
                flow {
                    // The diff and its apply run on the IO dispatcher through flowOn, while
                    // collection, the callback and refreshClusters run on Main.
                    emit(diffAndApply(itemsById.values, items))
                }.flowOn(Dispatchers.IO).collect { updated ->
                    if (updated) {
                        callback?.onUpdateFinished()

                        refreshClusters()
                    }
                }
            }
        } else {
            clearItems()
            itemsById.clear()
            refreshClusters()

            callback?.onUpdateFinished()
        }
    }

    /**
     * Worked example for an item with the same id in both lists: if it moved 0 m, nothing happens.
     * If it moved 5 m, it is redrawn. If it moved 25 m, it is removed and then added. An id that
     * appears only in the old list is removed, and one that appears only in the new list is added.
     */
    private fun Sequence<CarsharingMapItem>.getOutdatedAndNewItems(
        other: Sequence<CarsharingMapItem>
    ): RemoveAddRedrawItem {
        val toRemove = this.filter { old ->
            // Item is removed if it is absent from the new items or has moved 20 m or more
            other.firstOrNull { it.id == old.id }.let {
                it == null || SphericalUtil.computeDistanceBetween(old.position, it.position) >= 20.0
            }
        }.toList()

        val toChange = other.filter { new ->
            this.firstOrNull { it.id == new.id }?.let {
                val distance = SphericalUtil.computeDistanceBetween(it.position, new.position)

                return@let (distance > 0 && distance < 20.0)
            } ?: false
        }.toList()

        // Moved items sit in both toRemove and toAdd, so they are re-added after their removal.
        val toAdd = other.filter { new ->
            this.none { it.id == new.id } || toRemove.any { it.id == new.id }
        }.toList()

        return RemoveAddRedrawItem(toRemove, toAdd, toChange)
    }

    fun setRenderingEnabled(enabled: Boolean) {
        (getRenderer() as? CarClusterRenderer)?.setRenderingEnabled(enabled)
    }

    /**
     * Returns the mutable backing list itself, so a later resume clears what callers see.
     */
    fun getHiddenItems(): List<CarsharingMapItem> = hiddenItems

    fun isPaused(): Boolean = isPaused

    fun setPaused(paused: Boolean) {
        isPaused = paused
    }

    fun setClusteringEnabled(enabled: Boolean) {
        (getRenderer() as? CarClusterRenderer)?.setClusteringEnabled(enabled)
    }

    /**
     * The components are destructured by position in diffAndApply, so their order (remove, add,
     * redraw) must match the parameters of applyChanges.
     */
    data class RemoveAddRedrawItem(
        val toRemove: Iterable<CarsharingMapItem>,
        val toAdd: Iterable<CarsharingMapItem>,
        val toRedraw: Iterable<CarsharingMapItem>
    )
}
