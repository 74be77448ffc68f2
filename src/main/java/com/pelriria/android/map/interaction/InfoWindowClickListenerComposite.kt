/*
 * Forwards each info-window click to every registered listener, in the order the listeners were
 * added. A listener is stored at most once. Unlike the camera composites, it holds no map, so the
 * caller must install it as the map's info-window click listener.
 */
package com.pelriria.android.map.interaction

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class InfoWindowClickListenerComposite : GoogleMap.OnInfoWindowClickListener {
    interface IOnInfoWindowClickListener {
        fun onInfoWindowClick(marker: Marker?)
    }

    private val listeners: MutableList<IOnInfoWindowClickListener> = ArrayList()

    @SuppressWarnings("unused")
    fun addListener(listener: IOnInfoWindowClickListener) {
        synchronized(listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }
    }

    @SuppressWarnings("unused")
    fun removeListener(listener: IOnInfoWindowClickListener) {
        synchronized(listeners) {
            listeners.remove(listener)
        }
    }

    override fun onInfoWindowClick(marker: Marker) {
        for (listener in listeners) {
            listener.onInfoWindowClick(marker)
        }
    }
}
