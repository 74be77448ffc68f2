/*
 * Relays the map's camera move-started, move and move-canceled events to a list of registered
 * listeners, adding the current camera position to the first two. setMap registers this object for
 * all three events on the map. Until it is called, no map is held to read the position from, so
 * started and move events are dropped.
 */
package com.pelriria.android.map.interaction

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition

class CameraMoveListenerComposite: GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraMoveCanceledListener, GoogleMap.OnCameraMoveStartedListener {
    private var map: GoogleMap? = null

    fun setMap(map: GoogleMap) {
        this.map = map
        this.map?.setOnCameraMoveListener(this)
        this.map?.setOnCameraMoveStartedListener(this)
        this.map?.setOnCameraMoveCanceledListener(this)
    }

    interface IOnCameraMoveListener {
        fun onMoveStarted(reason: Int, cameraPosition: CameraPosition)
        fun onMove(cameraPosition: CameraPosition)
        fun onCameraMoveCanceled()
    }

    private val listeners: MutableList<IOnCameraMoveListener> = ArrayList()

    @SuppressWarnings("unused")
    fun addListener(listener: IOnCameraMoveListener) {
        synchronized(listeners) {
            // A listener already in the list is not added again, so it gets each event once.
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }
    }

    @SuppressWarnings("unused")
    fun removeListener(listener: IOnCameraMoveListener) {
        synchronized(listeners) {
            listeners.remove(listener)
        }
    }

    override fun onCameraMove() {
        val map = map ?: return
        val cameraPosition = map.cameraPosition
        // Each dispatch loops over a copy of the list, so listeners may register or unregister
        // from inside a callback.
        val listeners = ArrayList(listeners)

        for (listener in listeners) {
            listener.onMove(cameraPosition)
        }
    }

    override fun onCameraMoveCanceled() {
        val listeners = ArrayList(listeners)

        for (listener in listeners) {
            listener.onCameraMoveCanceled()
        }
    }

    override fun onCameraMoveStarted(reason: Int) {
        val map = map ?: return
        val cameraPosition = map.cameraPosition
        val listeners = ArrayList(listeners)

        for (listener in listeners) {
            // The reason is passed through unchanged, so listeners compare it with the
            // GoogleMap.OnCameraMoveStartedListener REASON_ constants.
            listener.onMoveStarted(reason, cameraPosition)
        }
    }
}
