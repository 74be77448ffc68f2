/*
 * Forwards each marker tap to every registered listener in the order they were added, storing each
 * listener at most once. The caller must install it as the map's marker click listener.
 */
package com.pelriria.android.map.interaction

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class MarkerClickListenerComposite : GoogleMap.OnMarkerClickListener {
    interface IOnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    private val listeners: MutableList<IOnMarkerClickListener> = ArrayList()

    @SuppressWarnings("unused")
    fun addListener(listener: IOnMarkerClickListener) {
        synchronized(listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }
    }

    @SuppressWarnings("unused")
    fun removeListener(listener: IOnMarkerClickListener) {
        synchronized(listeners) {
            listeners.remove(listener)
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        for (listener in listeners) {
            listener.onMarkerClick(marker)
        }
        // The result is true whatever the listeners return. Returning true tells Google Maps the
        // click was consumed, so its default behaviour of centring on the marker and opening its
        // info window is skipped.
        return true
    }
}
