/*
 * Holds the encoded "points" string read from JSON and turns it into a list of map coordinates
 * through PolylineEncoding on each decodePath call.
 */
package com.pelriria.android.map.geocode.data.model

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.pelriria.android.map.geocode.util.PolylineEncoding

data class EncodedPolyline(@SerializedName("points") private val points: String) {
  fun decodePath(): List<LatLng> {
    return PolylineEncoding.decode(points)
  }
}
