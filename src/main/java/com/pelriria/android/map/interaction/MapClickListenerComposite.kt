/*
 * Forwards each map click, with the clicked coordinate, to every registered listener in the order
 * they were added. A listener is stored at most once. It holds no map, so the caller must install
 * it as the map's click listener.
 */
package com.pelriria.android.map.interaction

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

class MapClickListenerComposite : GoogleMap.OnMapClickListener {
    interface IOnMapClickListener {
        fun onMapClick(clicked: LatLng?)
    }

    private val listeners: MutableList<IOnMapClickListener> = ArrayList()

    @SuppressWarnings("unused")
    fun addListener(listener: IOnMapClickListener) {
        synchronized(listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }
    }

    @SuppressWarnings("unused")
    fun removeListener(listener: IOnMapClickListener) {
        synchronized(listeners) {
            listeners.remove(listener)
        }
    }

    override fun onMapClick(position: LatLng) {
        for (listener in listeners) {
            listener.onMapClick(position)
        }
    }
}
