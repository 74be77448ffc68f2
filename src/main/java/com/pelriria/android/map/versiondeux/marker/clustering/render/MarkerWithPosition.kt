/*
 * Wraps a marker with a separately settable position, first copied from the marker; equality and
 * hash use only the marker, so the position never affects set or map lookups.
 */
package com.pelriria.android.map.versiondeux.marker.clustering.render

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

/**
 * A wrapper around a Marker, to track their positions.
 */
class MarkerWithPosition(val marker: Marker) {

    var position: LatLng = marker.position

    override fun equals(other: Any?): Boolean {
        if (other !is MarkerWithPosition) {
            return false
        }
        return marker == other.marker
    }

    override fun hashCode(): Int {
        return marker.hashCode()
    }
}
