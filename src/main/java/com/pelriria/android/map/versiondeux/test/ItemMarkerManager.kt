/*
 * Holds the current items by id and feeds them to the renderer after each change. updateMapItems
 * diffs incoming items against itemsById on the main thread and applies the result.
 * startUpdateTask then runs an UpdateItemTask that copies itemsById on a pool thread and passes
 * the copy to renderer in onPostExecute. Newer calls cancel the pending job and the running task.
 * renderer must be set before a task finishes.
 */
package com.pelriria.android.map.versiondeux.test

import android.os.AsyncTask
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.SphericalUtil
import com.google.maps.android.collections.MarkerManager
import com.pelriria.android.basic.core.cancelIfActive
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

abstract class ItemMarkerManager<T : MapItem> constructor(private val map: GoogleMap) :
    TCMarkerManager(map) {
    protected lateinit var renderer: ItemRenderer<T>
    /**
     * Set by beginBatch and setUpdating and cleared by clear; in this class only isUpdating reads
     * it.
     */
    private var updatePending: Boolean = false
    private var updateJob: Job? = null
    val markers: MarkerManager.Collection = newCollection()
    val items: MutableList<T>
        get() {
            return mutableItems
        }
    private val mutableItems: MutableList<T> = mutableListOf()
    /**
     * Written by the diff on the main thread and copied by UpdateItemTask on a pool thread.
     */
    protected val itemsById: ConcurrentMap<String, T> = ConcurrentHashMap()
    private var updateTask: UpdateItemTask = UpdateItemTask()
    private val lock: ReadWriteLock = ReentrantReadWriteLock()

    /**
     * Ends a batch started by beginBatch; itemsById is not touched.
     */
    open fun clear(removeParentMarker: Boolean) {
        updatePending = false
        mutableItems.clear()
        markers.showAll()
    }

    fun updateMapItems(
        items: Iterable<T>,
        callback: MapItemClusterManager.MapItemUpdateCallback? = null
    ) {
        updateJob?.let {
            it.cancelIfActive()
        }

        // An empty input skips the diff: everything is dropped, the renderer is sent an empty set
        // and the callback fires at once.
        if (items.none()) {
            itemsById.clear()
            startUpdateTask()
            callback?.onUpdateFinished()
            return
        }

        updateJob = CoroutineScope(Job() + Dispatchers.Main)
            .launch {
                // The diff runs on the main thread, as the calls do, so a cancelled one has either
                // not started or already applied, and never runs beside the next one.
                flow {
                    emit(applyDiff(itemsById.values, items))
                }
                    .collect { needUiUpdate ->
                        if (!needUiUpdate) return@collect
                        // Reached only when applyChanges returned true; the callback fires before
                        // the render task starts, not after the renderer has the items.
                        callback?.onUpdateFinished()
                        startUpdateTask()
                    }

            }
    }

    protected fun startUpdateTask() {
        lock.writeLock().lock()
        try {
            // A cancelled AsyncTask skips onPostExecute, so a copy still being made does not reach
            // the renderer after the newer task starts.
            updateTask.cancel(true)
            updateTask = UpdateItemTask()
            updateTask.executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR,
                map.cameraPosition.zoom
            )
        } finally {
            lock.writeLock().unlock()
        }
    }

    /**
     * Hides every marker until clear shows them again.
     */
    open fun beginBatch() {
        updatePending = true
        markers.hideAll()
    }

    private fun applyChanges(
        removedItems: Iterable<T>,
        addedItems: Iterable<T>,
        totalItems: Iterable<T>
    ): Boolean {
        return try {
            // When the diff has entries, only those are applied and unmoved items keep their old
            // objects; when it is empty, every new item overwrites its stored entry by id.
            if (removedItems.toList().isNotEmpty() || addedItems.toList().isNotEmpty()) {
                removedItems.forEach {
                    removeItem(it)
                }
                addedItems.forEach {
                    addItem(it)
                }
            } else {
                totalItems.forEach {
                    // A null id makes replaceItem return false, which routes the item to
                    // removeItem.
                    if (!replaceItem(it)) {
                        removeItem(it)
                    }
                }
            }
            return true
        } catch (e: Exception) {
            false
        }
    }

    private fun applyDiff(
        oldItems: Iterable<T>,
        newItems: Iterable<T>
    ): Boolean {
        val diff = computeDiff(oldItems, newItems)
        val removedItems = diff.first
        val addedItems = diff.second
        val totalItems = newItems
        return applyChanges(removedItems, addedItems, totalItems)
    }

    // Items that moved by 20 m or more are reported both as removed and as added.
    private fun computeDiff(
        oldItems: Iterable<T>,
        newItems: Iterable<T>
    ): Pair<kotlin.collections.Collection<T>, kotlin.collections.Collection<T>> {
        // Example: old has a at P and b, new has a 5 m from P and c; a is kept, removed is {b} and
        // added is {c}. Had a moved 30 m, removed would be {a, b} and added {a, c}. Duplicate ids
        // keep the last item.
        val oldMap = oldItems.associateBy { it.id }.toMutableMap()
        val newMap = newItems.associateBy { it.id }
        var remainedOldMap = oldMap.toMutableMap()

        newMap.forEach { (id, newItem) ->
            val item = oldMap[id]
            item?.let {
                val distance = SphericalUtil.computeDistanceBetween(it.position, newItem.position)
                if (distance < 20) {
                    remainedOldMap.remove(id)
                } else {
                    // Dropping the id here keeps the old item in the removed set and lets the new
                    // one through to the added set.
                    oldMap.remove(id)
                }
            }
        }

        // This view stays bound to the first map, so reassigning the variable below leaves it
        // unchanged.
        val removedItems = remainedOldMap.values
        // Now the new items minus ids still in oldMap, which leaves ids not seen before and moved
        // ones.
        remainedOldMap = newMap.toMutableMap()
        val iterator = oldMap.keys.iterator()
        while (iterator.hasNext()) {
            remainedOldMap.remove(iterator.next())
        }
        val addedItems = remainedOldMap.values
        return Pair(removedItems, addedItems)
    }

    private fun addItem(item: T): Boolean {
        return try {
            itemsById[item.id] = item
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun replaceItem(item: T): Boolean {
        return try {
            itemsById.replace(item.id!!, item)
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun removeItem(item: T): Boolean {
        return try {
            itemsById.remove(item.id)
            true
        } catch (e: Exception) {
            false
        }
    }

    fun setUpdating(b: Boolean) {
        updatePending = b
    }

    fun isUpdating() = updatePending

    /**
     * Copies itemsById into a fresh set on a pool thread; if the copy throws, whatever was
     * gathered so far is still delivered.
     */
    inner class UpdateItemTask : AsyncTask<Float, Void, Set<T>>() {
        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg zoom: Float?): Set<T> {
            val clusters: MutableSet<T> = hashSetOf()
            try {
                clusters.addAll(itemsById.values)
            } catch (e: Exception) {
            }
            return clusters
        }

        @Deprecated("Deprecated in Java", ReplaceWith("renderer.setItems(clusters)"))
        override fun onPostExecute(clusters: Set<T>) {
            renderer.setItems(clusters)
        }
    }
}
