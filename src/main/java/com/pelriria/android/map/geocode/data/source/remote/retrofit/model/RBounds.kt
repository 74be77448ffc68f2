/*
 * Holds a bounding box as northeast and southwest corners, printed as [northeast, southwest].
 */
package com.pelriria.android.map.geocode.data.source.remote.retrofit.model

data class RBounds(
    val northeast: RLatLng,
    val southwest: RLatLng
) {
    override fun toString(): String {
        return "[$northeast, $southwest]"
    }
}
