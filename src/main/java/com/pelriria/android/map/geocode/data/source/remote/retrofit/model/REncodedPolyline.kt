/*
 * Wraps the polyline's points as one string, kept as given without decoding; equality and hashing
 * depend on that string alone.
 */
package com.pelriria.android.map.geocode.data.source.remote.retrofit.model

data class REncodedPolyline(
    val points: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is REncodedPolyline) return false

        if (points != other.points) return false

        return true
    }
    override fun hashCode(): Int {
        return points.hashCode()
    }
    override fun toString(): String {
        return "[EncodedPolyline: $points]"
    }
}
