/*
 * Keeps two hash maps in step so each marker finds its item and each item finds its marker; put
 * writes both directions and remove clears both.
 */
package com.pelriria.android.map.versiondeux.marker.clustering.render

import com.google.android.gms.maps.model.Marker

/**
 * Bidirectional mapping between markers and their associated items.
 */
class MarkerCache<T> {
    private val markerByItem: MutableMap<T, Marker> = HashMap()
    private val itemByMarker: MutableMap<Marker, T> = HashMap()

    fun put(item: T, marker: Marker) {
        markerByItem[item] = marker
        itemByMarker[marker] = item
    }

    fun remove(marker: Marker) {
        // The item is read before the marker entry is dropped, as it is the only key to the
        // reverse entry.
        val item = itemByMarker[marker]
        itemByMarker.remove(marker)
        markerByItem.remove(item)
    }

    fun getMarker(item: T): Marker? {
        return markerByItem[item]
    }

    fun getItem(marker: Marker): T? {
        return itemByMarker[marker]
    }
}
