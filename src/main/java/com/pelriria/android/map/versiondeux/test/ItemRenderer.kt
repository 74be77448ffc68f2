/*
 * Shows a set of map items as Google Map markers, reusing cached markers and removing the ones no
 * longer wanted. setItems hands the set to ViewModifier, a handler that keeps only the newest
 * request, snapshots projection and zoom, and runs one RenderTask at a time on a single-thread
 * executor. The RenderTask queues create and remove work on MarkerModifier, a main-looper handler
 * that does up to ten operations per message while the render thread blocks until every queue and
 * every create coroutine has finished. When a render ends, its callback posts a clear message so
 * the next pending render can start. Listeners installed by attachListeners map a clicked marker
 * back to its item through markerCache.
 */
package com.pelriria.android.map.versiondeux.test

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.MessageQueue.IdleHandler
import android.view.animation.DecelerateInterpolator

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.collections.MarkerManager
import com.google.maps.android.projection.SphericalMercatorProjection
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.map.util.loadBitmapAsync
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem
import com.pelriria.android.map.versiondeux.marker.clustering.render.MarkerCache
import com.pelriria.android.map.versiondeux.marker.clustering.render.MarkerWithPosition

import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.locks.ReentrantLock

import kotlin.coroutines.resume
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sign

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Subclasses supply getDescriptor; the marker set, marker cache and listener fields are shared by
 * every render pass of one instance.
 */
abstract class ItemRenderer<T : MapItem>(
    context: Context,
    map: GoogleMap,
    markerManager: ItemMarkerManager<T>
) {
    /**
     * Its markers collection is where new markers are added and where attachListeners installs the
     * click handlers.
     */
    protected val markerManager: ItemMarkerManager<T>

    private var clickListener: ClusterManager.OnClusterItemClickListener<T>? = null
    private var infoWindowClickListener: ClusterManager.OnClusterItemInfoWindowClickListener<T>? = null
    private var infoWindowLongClickListener: ClusterManager.OnClusterItemInfoWindowLongClickListener<T>? = null

    /**
     * One worker thread, so RenderTasks never overlap even if ViewModifier posted more than one.
     */
    protected val executor: Executor = Executors.newSingleThreadExecutor()

    /**
     * Markers from the last finished render; a RenderTask trims this set to the stale markers and
     * then replaces it with the set it built.
     */
    protected var markers: MutableSet<MarkerWithPosition> =
        Collections.newSetFromMap(ConcurrentHashMap<MarkerWithPosition, Boolean>())
    protected val markerCache = MarkerCache<T>()

    /**
     * -1 means no render has finished yet, so the first render always counts as zooming in, e.g.
     * zoom 12 > -1.
     */
    protected var currentZoom = -1f
    protected val iconCache: ConcurrentMap<String, BitmapDescriptor> = ConcurrentHashMap()

    private val viewModifier = ViewModifier()

    protected val context: Context

    protected val map: GoogleMap


    /**
     * Get a descriptor for a single item that should be rendered on the map.
     */
    abstract suspend fun getDescriptor(item: T): BitmapDescriptor?

    /**
     * Called when a Marker is reused. This lets you perform any necessary updates to reuse the marker.
     */
    protected open fun onMarkerReused(item: T, marker: Marker) {
    }

    /**
     * Called before the Marker is added for this item. This can be used to adjust its options.
     */
    protected open fun configureMarker(item: T, markerOptions: MarkerOptions) {
    }

    /**
     * Called each time a marker has been created or reused.
     */
    protected fun onMarkersUpdated() {
    }

    /**
     * If several calls arrive before a render starts, only the last set is rendered.
     */
    fun setItems(items: Set<T>) {
        viewModifier.requestRender(items)
    }

    /**
     * Returns false when no listener is set, which lets the map run its default marker-click
     * behaviour.
     */
    private fun handleMarkerClick(itemRenderer: ItemRenderer<T>, marker: Marker): Boolean {
        return if (itemRenderer.clickListener != null) itemRenderer.clickListener!!.onClusterItemClick(
            itemRenderer.markerCache.getItem(marker)
        ) else false
    }

    private fun handleInfoWindowClick(itemRenderer: ItemRenderer<T>, marker: Marker) {
        if (itemRenderer.infoWindowClickListener != null) {
            itemRenderer.infoWindowClickListener!!.onClusterItemInfoWindowClick(itemRenderer.markerCache.getItem(marker))
        }
    }

    private fun handleInfoWindowLongClick(itemRenderer: ItemRenderer<T>, marker: Marker) {
        if (itemRenderer.infoWindowLongClickListener != null) {
            itemRenderer.infoWindowLongClickListener!!.onClusterItemInfoWindowLongClick(itemRenderer.markerCache.getItem(marker))
        }
    }

    /**
     * The lambdas read the listener fields at click time, so listeners set after attaching still
     * take effect.
     */
    fun attachListeners() {
        markerManager.markers.setOnMarkerClickListener { marker: Marker ->
            handleMarkerClick(
                this,
                marker
            )
        }
        markerManager.markers.setOnInfoWindowClickListener { marker: Marker ->
            handleInfoWindowClick(
                this,
                marker
            )
        }
        markerManager.markers.setOnInfoWindowLongClickListener { marker: Marker ->
            handleInfoWindowLongClick(
                this,
                marker
            )
        }
    }

    fun detachListeners() {
        markerManager.markers.setOnMarkerClickListener(null)
        markerManager.markers.setOnInfoWindowClickListener(null)
        markerManager.markers.setOnInfoWindowLongClickListener(null)
    }

    fun setInfoWindowClickListener(infoWindowClickListener: ClusterManager.OnClusterItemInfoWindowClickListener<T>?) {
        this.infoWindowClickListener = infoWindowClickListener
    }

    fun setInfoWindowLongClickListener(infoWindowLongClickListener: ClusterManager.OnClusterItemInfoWindowLongClickListener<T>?) {
        this.infoWindowLongClickListener = infoWindowLongClickListener
    }

    /**
     * RenderTask is a task for rendering a collection of markers to a map.
     */
    private inner class RenderTask(markers: Set<T>) : Runnable {
        val items: Set<T>
        private var callback: Runnable? = null
        private var projection: Projection? = null
        private var mercatorProjection: SphericalMercatorProjection? = null
        private var zoom = 0f


        init {
            this.items = markers
        }

        fun setCallback(callback: Runnable?) {
            this.callback = callback
        }

        fun setProjection(projection: Projection?) {
            this.projection = projection
        }

        /**
         * World width in pixels for the lower of the new and current zoom, e.g. zoom 10 with
         * currentZoom 8 gives 256 * 2^8 = 65536.
         */
        fun setZoom(zoom: Float) {
            this.zoom = zoom
            this.mercatorProjection =
                SphericalMercatorProjection(256 * 2.0.pow(min(zoom, currentZoom).toDouble()))
        }

        @SuppressLint("NewApi")
        override fun run() {
            // Set equality compares elements, so this exit is taken when the request equals the
            // current marker set, e.g. both empty; the callback must still run or ViewModifier
            // would stay busy forever.
            if (items == markers) {
                callback!!.run()
                return
            }

            // A fresh modifier per pass, so its queues and createJobs start empty.
            val markerModifier = MarkerModifier()
            val zoomingIn = zoom > currentZoom
            val zoomDelta = zoom - currentZoom

            val markersToRemove = markers

            // If the projection call fails, the bounds hold only the point 0,0, so nearly every
            // item counts as off-screen and goes to the deferred queues.
            var visibleBounds: LatLngBounds
            try {
                visibleBounds = projection!!.getVisibleRegion().latLngBounds
            } catch (e: Exception) {
                Log.error(e)
                visibleBounds = LatLngBounds.builder().include(LatLng(0.0, 0.0)).build()
            }

            val newMarkers =
                Collections.newSetFromMap(ConcurrentHashMap<MarkerWithPosition, Boolean>())
            // Both branches end the same way: on-screen items are queued as priority work and
            // off-screen items as deferred work.
            for (c in items) {
                val onScreen = visibleBounds.contains(c.position)
                if (zoomingIn && onScreen) {
                    markerModifier.enqueueCreate(true, CreateMarkerTask(c, newMarkers, null))
                } else {
                    markerModifier.enqueueCreate(onScreen, CreateMarkerTask(c, newMarkers, null))
                }
            }
            // waitUntilIdle only ensures every perform has launched its coroutine; joinAll then
            // waits until those coroutines have added their markers to newMarkers, which must be
            // complete before the stale set is worked out.
            markerModifier.waitUntilIdle()
            runBlocking { markerModifier.createJobs.joinAll() }
            markerModifier.createJobs.removeAll { it.isCompleted }

            // markersToRemove is the same set object as markers; matching a reused marker's new
            // wrapper against its old one depends on MarkerWithPosition equality.
            markersToRemove.removeAll(newMarkers)

            for (m in markersToRemove) {
                val onScreen = visibleBounds.contains(m.position)
                // As above, both branches queue on-screen markers as priority and off-screen ones
                // as deferred.
                if (!zoomingIn && zoomDelta > -3 && onScreen) {
                    markerModifier.enqueueRemove(true, m.marker)
                } else {
                    markerModifier.enqueueRemove(onScreen, m.marker)
                }
            }
            // All removals finish before the new set is published and the callback frees
            // ViewModifier.
            markerModifier.waitUntilIdle()

            markers = newMarkers
            currentZoom = zoom
            callback!!.run()
        }
    }

    @SuppressLint("HandlerLeak")
    private inner class MarkerModifier : Handler(Looper.getMainLooper()), IdleHandler {
        /**
         * The lock guards every queue; busyCondition is signalled once all of them are empty.
         */
        private val lock = ReentrantLock()
        private val busyCondition = lock.newCondition()

        private val deferredCreates = LinkedList<CreateMarkerTask>()
        private val immediateCreates = LinkedList<CreateMarkerTask>()

        private val deferredRemovals = LinkedList<Marker>()
        private val immediateRemovals = LinkedList<Marker>()

        private val animations = LinkedList<AnimationTask>()

        private var idlePending = false
        /**
         * A single message id, so removeMessages in handleMessage folds repeated wake-ups into one
         * batch.
         */
        private val messageId = 0

        /**
         * Create coroutines launched by this modifier (on the main thread; the render thread waits
         * for them to finish and then forgets them).
         */
        val createJobs: MutableList<Job> = CopyOnWriteArrayList()


        /**
         * Creates a marker for an item some time in the future.
         *
         * @param priority whether this operation should have priority.
         */
        fun enqueueCreate(priority: Boolean, c: CreateMarkerTask) {
            lock.lock()
            // Sending before adding is harmless: handleMessage takes the same lock before it reads
            // the queues.
            sendEmptyMessage(messageId)
            if (priority) {
                immediateCreates.add(c)
            } else {
                deferredCreates.add(c)
            }
            lock.unlock()
        }

        /**
         * poll returns null on an empty queue, which is ignored; the cache entry goes first so
         * clicks no longer map the marker to an item.
         */
        private fun removeMarker(m: Marker?) {
            if (m == null) return
            markerCache.remove(m)
            markerManager.remove(m)
        }

        /**
         * Removes a marker some time in the future.
         *
         * @param priority whether this operation should have priority.
         * @param m        the marker to remove.
         */
        fun enqueueRemove(priority: Boolean, m: Marker) {
            lock.lock()
            sendEmptyMessage(messageId)
            if (priority) {
                immediateRemovals.add(m)
            } else {
                deferredRemovals.add(m)
            }
            lock.unlock()
        }

        /**
         * The lock is reentrant, so this can be called while already holding it, as in
         * waitUntilIdle and handleMessage.
         */
        fun hasPending(): Boolean {
            try {
                lock.lock()
                return !(deferredCreates.isEmpty() && immediateCreates.isEmpty() && immediateRemovals.isEmpty() && deferredRemovals.isEmpty() && animations.isEmpty())
            } finally {
                lock.unlock()
            }
        }

        /**
         * Sets up an animation to be run some time in the future.
         *
         * @param marker Marker to animate.
         * @param from   the position to animate from.
         * @param to     the position to animate to.
         */
        fun enqueueAnimation(marker: MarkerWithPosition, from: LatLng, to: LatLng) {
            // No message is sent here; the task is picked up by the next batch, and waitUntilIdle
            // keeps sending messages while anything is pending.
            lock.lock()
            animations.add(AnimationTask(marker, from, to))
            lock.unlock()
        }

        /**
         * Sets up an animation after which the marker is removed.
         *
         * @param marker the marker to animate.
         * @param from   the position to animate from.
         * @param to     the position to animate to.
         */
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        fun enqueueAnimationWithManager(marker: MarkerWithPosition, from: LatLng, to: LatLng) {
            lock.lock()
            val task = AnimationTask(marker, from, to)

            // Setting a manager also sets started, which makes onAnimationEnd remove the marker.
            task.setMarkerManager(markerManager)

            animations.add(task)
            lock.unlock()
        }

        /**
         * Blocks the calling thread until all pending items are complete.
         */
        fun waitUntilIdle() {
            // The loop re-checks after each wake-up, because a signal may come after one batch
            // while later work is still queued; the message restarts the handler if it had
            // stopped.
            while (hasPending()) {
                // Ensure the handler is actually running.
                sendEmptyMessage(messageId)
                lock.lock()
                try {
                    if (hasPending()) {
                        busyCondition.await()
                    }
                } catch (e: InterruptedException) {
                    throw RuntimeException(e)
                } finally {
                    lock.unlock()
                }
            }
        }

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        private fun processNext() {
            // Order per call: priority removals, animations, priority creates, deferred creates,
            // deferred removals, so new markers are placed before off-screen old ones are taken
            // away.
            if (!immediateRemovals.isEmpty()) {
                removeMarker(immediateRemovals.poll())
            } else if (!animations.isEmpty()) {
                animations.poll()?.start()
            } else if (!immediateCreates.isEmpty()) {
                immediateCreates.poll()?.perform(this)
            } else if (!deferredCreates.isEmpty()) {
                deferredCreates.poll()?.perform(this)
            } else if (!deferredRemovals.isEmpty()) {
                removeMarker(deferredRemovals.poll())
            }
        }

        /**
         * Returning true keeps the idle handler registered until handleMessage removes it once the
         * queues are empty.
         */
        override fun queueIdle(): Boolean {
            // When the UI is not busy, schedule some work.
            sendEmptyMessage(messageId)
            return true
        }

        /**
         * Work runs in batches of ten, spaced by idle callbacks and a 10 ms delayed message, so
         * the main thread is never held long; e.g. 35 queued operations need four batches.
         */
        override fun handleMessage(msg: Message) {
            if (!idlePending) {
                // Ensure that we are scheduled to be called back when the thread is idle.
                Looper.myQueue().addIdleHandler(this)
                idlePending = true
            }

            removeMessages(messageId)
            lock.lock()
            try {
                // Process a few at a time.
                for (i in 0..9) {
                    processNext()
                }
                if (!hasPending()) {
                    idlePending = false
                    Looper.myQueue().removeIdleHandler(this)
                    // Wakes the render thread blocked in waitUntilIdle.
                    busyCondition.signalAll()
                } else {
                    sendEmptyMessageDelayed(messageId, 10)
                }
            } finally {
                lock.unlock()
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    private inner class AnimationTask(
        private val markerWithPosition: MarkerWithPosition,
        private val from: LatLng,
        private val to: LatLng
    ) : AnimatorListenerAdapter(), AnimatorUpdateListener {
        private val googleMarker: Marker
        private var clusterMarkerManager: MarkerManager? = null

        /**
         * Set only by setMarkerManager and means "remove the marker when the animation ends", not
         * that the animation is running.
         */
        private var started = false


        init {
            this.googleMarker = markerWithPosition.marker
        }

        fun start() {
            val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
            // A decelerating curve shared by every task through the companion object.
            valueAnimator.setInterpolator(interpolator)
            valueAnimator.addUpdateListener(this)
            valueAnimator.addListener(this)
            valueAnimator.start()
        }

        fun setMarkerManager(markerManager: MarkerManager?) {
            this.clusterMarkerManager = markerManager
            this.started = true
        }

        override fun onAnimationEnd(animation: Animator) {
            if (started) {
                markerCache.remove(googleMarker)
                clusterMarkerManager!!.remove(googleMarker)
            }
            // The stored position ends at the target even when the marker was removed.
            markerWithPosition.position = to
        }

        override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
            val fraction = valueAnimator.animatedFraction
            val lat = (to.latitude - from.latitude) * fraction + from.latitude
            var diffLng = to.longitude - from.longitude
            // Moves the short way across the 180° line: from 170 to -170 gives a diff of -340,
            // corrected to +20, so the marker moves east.
            if (abs(diffLng) > 180) {
                diffLng -= sign(diffLng) * 360
            }
            val lng = diffLng * fraction + from.longitude
            val position: LatLng = LatLng(lat, lng)
            googleMarker.position = position
        }
    }

    /**
     * markers is the set the running RenderTask is building, not the outer field.
     */
    private inner class CreateMarkerTask(
        private val item: T,
        private val markers: MutableSet<MarkerWithPosition>,
        private val position: LatLng?
    ) {
        fun perform(markerModifier: MarkerModifier) {
            // Runs on the main thread because getDescriptor may suspend and addMarker is a map
            // call; perform returns at once, so the job is recorded for the render thread to join.
            markerModifier.createJobs += CoroutineScope(Dispatchers.Main).launch {
                val descriptor: BitmapDescriptor? = getDescriptor(item)
                // The descriptor is fetched even for a cached marker but only applied to new ones;
                // onMarkerReused is where a subclass can update a reused marker.
                val marker = markerCache.getMarker(item)
                var markerWithPosition: MarkerWithPosition
                if (marker == null) {
                    val markerOptions: MarkerOptions = MarkerOptions().icon(descriptor)
                    if (position != null) {
                        markerOptions.position(position)
                    } else {
                        markerOptions.position(item.position)
                    }
                    configureMarker(item, markerOptions)
                    val newMarker: Marker = markerManager.markers.addMarker(markerOptions)
                    // The tag carries the item on the marker itself, alongside the markerCache
                    // entry.
                    newMarker.tag = item
                    markerWithPosition = MarkerWithPosition(newMarker)
                    // Add to the marker cache
                    markerCache.put(item, newMarker)
                    // With a start position the marker is placed there and then animated to the
                    // item's own position; RenderTask passes null, so its markers appear in place.
                    if (position != null) {
                        markerModifier.enqueueAnimation(markerWithPosition, position, item.position)
                    }
                } else {
                    markerWithPosition = MarkerWithPosition(marker)
                    onMarkerReused(item, marker)
                }
                onMarkersUpdated()
                markers.add(markerWithPosition)
            }
        }
    }

    /**
     * A Handler that simply handles updating the markers on a map.
     */
    @SuppressLint("HandlerLeak")
    private inner class ViewModifier : Handler() {
        private val renderMessage = 0
        private val clearMessage = 1

        /**
         * True from the moment a task is handed to the executor until its clear message arrives.
         */
        private var busy = false
        private var pendingTask: RenderTask? = null

        fun requestRender(items: Set<T>) {
            synchronized(this) {
                // Replaces any earlier task that has not started yet.
                pendingTask = RenderTask(items)
            }
            sendEmptyMessage(renderMessage)
        }

        override fun handleMessage(msg: Message) {
            // Clear message: the running render has finished, so start the pending one if there is
            // one.
            if (msg.what == clearMessage) {
                busy = false
                if (pendingTask != null) {
                    sendEmptyMessage(renderMessage)
                }
                return
            }

            // Folds repeated render requests into one.
            removeMessages(renderMessage)

            // A render is running; its clear message will post a new render message.
            if (busy) {
                return
            }

            if (pendingTask == null) {
                return
            }

            // Projection and zoom are read here on the main thread; the RenderTask works only with
            // this snapshot.
            val projection: Projection = map.getProjection()

            // Copy the task in a synchronized manner.
            val task: RenderTask
            synchronized(this) {
                task = pendingTask!!
                pendingTask = null
                busy = true
            }

            // The callback runs on the executor thread and only posts the clear message back to
            // this handler.
            task.setCallback(Runnable { sendClearMessage(this) })
            task.setProjection(projection)
            task.setZoom(map.cameraPosition.zoom)
            executor.execute(task)
        }

        private fun sendClearMessage(viewModifier: ViewModifier) {
            viewModifier.sendEmptyMessage(clearMessage)
        }
    }

    companion object {
        private val interpolator: TimeInterpolator = DecelerateInterpolator()
    }

    init {
        this.markerManager = markerManager
        this.context = context
        this.map = map
    }

    /**
     * Suspends until a bitmap or null arrives; paths containing ".svg" use loadBitmapAsync and the
     * rest use Glide. The isActive checks stop a resume after cancellation or a second resume.
     */
    protected suspend fun fetchMarkerIcon(context: Context, icon: String): Bitmap? = suspendCancellableCoroutine<Bitmap?> { continuation ->
            if (icon.contains(".svg")) {
                loadBitmapAsync(context, icon) { bitmap: Bitmap? ->
                    if (continuation.isActive) {
                        continuation.resume(bitmap)
                    }
                }
            } else {
                try {
                    Glide.with(context)
                        .asBitmap().load(icon).into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                if (continuation.isActive) {
                                    continuation.resume(resource)
                                }
                            }

                            // A load cleared before it ends (the screen is destroyed) resumes
                            // with null too, so the render waiting for this marker goes on.
                            override fun onLoadCleared(placeholder: Drawable?) {
                                if (continuation.isActive) {
                                    continuation.resume(null)
                                }
                            }
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                // A failed load resumes with null, so the marker's descriptor can
                                // still be built and the render is not left waiting.
                                super.onLoadFailed(errorDrawable)
                                if (continuation.isActive) {
                                    continuation.resume(null)
                                }
                            }
                        })
                } catch (e: Exception) {
                    // Exceptions thrown while starting the load also resume with null.
                    Log.error("ItemRenderer", "load bitmap issue", e)
                    if (continuation.isActive) {
                        continuation.resume(null)
                    }
                }
            }
        }

    /**
     * Read at click time by the listener attachListeners installs, so it can be set before or
     * after attaching.
     */
    fun setClickListener(listener: ClusterManager.OnClusterItemClickListener<T>?) {
        clickListener = listener
    }
}
