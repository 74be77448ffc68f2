/*
 * Issues programmatic camera moves on one GoogleMap and skips them while the user is moving the
 * map by gesture. The gesture flag is set only through onMoveStarted, so this manager has to be
 * added to a CameraMoveListenerComposite bound to the same map. runWith clears the flag before
 * running a block. Each move stores its CameraUpdate in lastUpdate for reapplyLast. lastTarget is
 * set from outside and anchors moveToLocation and fitToBounds.
 */
package com.pelriria.android.map.interaction

import android.content.Context
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.pelriria.android.map.core.extension.dpToPx
import com.pelriria.android.map.util.MapUtils

class CameraManager(private val context: Context, private val map: GoogleMap) : CameraMoveListenerComposite.IOnCameraMoveListener {
    /**
     * Last update issued by a move method; reapplyLast replays it and reset clears it.
     */
    private var lastUpdate: CameraUpdate? = null
    // While the user is moving the map by gesture, programmatic camera moves are skipped
    private var userGesture = false
    /**
     * Bound-fitting methods set BOUND_MARKERS, while moveToLocation and reset set
     * MOVE_TO_LOCATION.
     */
    private var movement = MOVEMENT.MOVE_TO_LOCATION
    /**
     * Location that moveToLocation centres on and that fitToBounds keeps in view; null means there
     * is none.
     */
    private var lastTarget : LatLng? = null
    private var pendingUpdates = ArrayList<CameraUpdate>()

    enum class MOVEMENT {
        MOVE_TO_LOCATION,
        BOUND_MARKERS
    }

    val cameraPosition: CameraPosition
        get() = map.cameraPosition

    val target: LatLng
        get() = cameraPosition.target

    val isUserGesture: Boolean
        get() = userGesture

    fun runWith(function: (CameraManager) -> Unit) {
        // Clearing the flag first lets the block's moves run even if the last reported move was a
        // gesture.
        userGesture = false
        function(this)
    }

    fun zoomIn() {
        MapUtils.zoomIn(map, true)
    }

    fun zoomOut() {
        MapUtils.zoomOut(map, true)
    }

    fun animateToLocation(
        location: LatLng,
        zoomLevel: Float? = null,
        callback: GoogleMap.CancelableCallback? = null,
    ) {
        if (userGesture) {
            return
        }
        val update = if (zoomLevel != null) {
            CameraUpdateFactory.newLatLngZoom(location, zoomLevel)
        } else {
            CameraUpdateFactory.newLatLng(location)
        }
        map.animateCamera(update, callback)
        lastUpdate = update
    }

    fun moveToBounds(
        latLngBounds: LatLngBounds,
        padding: Int,
        animate: Boolean = false,
        callback: GoogleMap.CancelableCallback? = null,
    ) {
        if (userGesture) {
            return
        }
        val update = CameraUpdateFactory.newLatLngBounds(latLngBounds, padding)
        if (animate) {
            map.animateCamera(update, callback)
        } else {
            map.moveCamera(update)
            // A non-animated move completes at once, so onFinish is called directly to give the
            // same completion signal as an animation.
            callback?.onFinish()
        }
        lastUpdate = update
        movement = MOVEMENT.BOUND_MARKERS
    }

    fun fitToBounds(bounds: LatLngBounds?, animate: Boolean = true, callback: GoogleMap.CancelableCallback? = null) {
        if (userGesture) {
            return
        }
        val builder = LatLngBounds.Builder()
        val lastTarget = lastTarget
        if (lastTarget != null) {
            builder.include(lastTarget)
        }
        bounds?.let {
            builder.include(it.northeast)
            builder.include(it.southwest)
        }
        // With neither lastTarget nor bounds, the builder would be empty and build() would throw.
        // The current camera target is used instead, giving a zero-size box around it.
        if (lastTarget == null && bounds == null) {
            builder.include(target)
        }
        val latLngBounds = builder.build()

        // Padding is 100 dp, converted to pixels, on each side of the fitted box.
        val update = CameraUpdateFactory.newLatLngBounds(latLngBounds, 100.dpToPx().toInt())
        if (animate) {
            map.animateCamera(update, callback)
        } else {
            map.moveCamera(update)
            callback?.onFinish()
        }
        lastUpdate = update
        movement = MOVEMENT.BOUND_MARKERS
    }

    fun fitPositions(animate: Boolean = false, callback: GoogleMap.CancelableCallback? = null, vararg positions: LatLng) {
        if (userGesture) {
            return
        }
        val builder = LatLngBounds.Builder()

        // positions must not be empty, since building bounds from no points throws.
        for (position in positions) {
            builder.include(position)
        }

        // The bounds are fitted into a box half the screen wide and a quarter of it high, so a
        // 1080 x 1920 display gives 540 x 480 px with no padding.
        val metrics = context.resources?.displayMetrics
        val width = metrics?.widthPixels?.times(0.5)?.toInt()
        val height = metrics?.heightPixels?.times(0.25)?.toInt()

        val update =
            if (width == null || height == null || width <= 0 || height <= 0) {
                // When display metrics are missing or give a non-positive size, the bounds are
                // fitted to the whole map view with 400 px padding.
                CameraUpdateFactory.newLatLngBounds(builder.build(), 400)
            } else {
                CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, 0)
            }
        if (animate) {
            map.animateCamera(update, callback)
        } else {
            map.moveCamera(update)
            callback?.onFinish()
        }
        lastUpdate = update
        movement = MOVEMENT.BOUND_MARKERS
    }

    fun moveToLocation(animate: Boolean = true, zoomLevel: Float = 13f, callback: GoogleMap.CancelableCallback? = null) {
        if (userGesture) {
            return
        }
        // With no lastTarget the camera stays put and the callback is never called, but movement
        // still switches to MOVE_TO_LOCATION.
        if (lastTarget != null) {
            val update = CameraUpdateFactory.newLatLngZoom(lastTarget!!, zoomLevel)
            if (animate) {
                map.animateCamera(update, callback)
            } else {
                map.moveCamera(update)
                callback?.onFinish()
            }
            lastUpdate = update
        }
        movement = MOVEMENT.MOVE_TO_LOCATION
    }

    fun reapplyLast() {
        if (lastUpdate != null) {
            // The replay is always animated and takes no callback. With nothing recorded, it falls
            // back to moveToLocation's defaults: an animated move to lastTarget at zoom 13.
            map.animateCamera(lastUpdate!!)
        } else {
            moveToLocation()
        }
    }

    fun reset() {
        movement = MOVEMENT.MOVE_TO_LOCATION
        lastUpdate = null
    }

    private fun update() {

    }

    fun setLastTarget(target: LatLng?) {
        lastTarget = target
    }

    fun getLastTarget(): LatLng? {
        return lastTarget
    }

    override fun onMove(cameraPosition: CameraPosition) {
    }

    override fun onMoveStarted(reason: Int, cameraPosition: CameraPosition) {
        when (reason) {
            // A gesture blocks all move methods until a developer animation starts or runWith is
            // called; API animations leave the flag unchanged.
            GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE -> {
                userGesture = true
            }

            GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION -> {}
            GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION -> {
                userGesture = false
            }
        }
    }
    @SuppressWarnings("unused")
    override fun onCameraMoveCanceled() {

    }
}
