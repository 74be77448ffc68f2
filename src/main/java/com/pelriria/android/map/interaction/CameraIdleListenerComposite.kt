/*
 * Fans the map's single camera-idle callback out to any number of registered listeners, handing
 * each the visible bounds and camera position read at that moment. setMap must run first: it
 * stores the map and installs this object as the map's idle listener. Until then, idle events are
 * ignored.
 */
package com.pelriria.android.map.interaction

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds

class CameraIdleListenerComposite : GoogleMap.OnCameraIdleListener {
    /**
     * Null until setMap is called; onCameraIdle returns early while it is null.
     */
    private var map: GoogleMap? = null

    fun setMap(map: GoogleMap) {
        this.map = map
        // GoogleMap keeps one idle listener per map, so this replaces whatever idle listener was
        // registered on that map before.
        map.setOnCameraIdleListener(this)
    }

    interface IOnCameraIdleListener {
        fun onCameraIdleWithBounds(bounds: LatLngBounds, cameraPosition: CameraPosition)
    }

    private val listeners: MutableList<IOnCameraIdleListener> = ArrayList()

    @SuppressWarnings("unused")
    fun addListener(listener: IOnCameraIdleListener) {
        synchronized(listeners) {
            // Adding the same listener twice keeps a single entry, so it is notified once per idle
            // event.
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }
    }

    @SuppressWarnings("unused")
    fun removeListener(listener: IOnCameraIdleListener) {
        synchronized(listeners) {
            listeners.remove(listener)
        }
    }

    override fun onCameraIdle() {
        val map = map ?: return

        val cameraPosition = map.getCameraPosition()
        val bounds = map.getProjection().getVisibleRegion().latLngBounds
        // Dispatch iterates a copy, so a listener that adds or removes listeners during its
        // callback does not disturb this loop.
        val listeners = ArrayList<IOnCameraIdleListener>(listeners)

        for (listener in listeners) {
            listener.onCameraIdleWithBounds(bounds, cameraPosition)
        }
    }
}
