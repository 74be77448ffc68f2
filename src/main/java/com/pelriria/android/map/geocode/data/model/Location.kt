/*
 * Keeps lat and lng as JSON strings; each latLng read parses them and throws if either is missing
 * or not numeric.
 */
package com.pelriria.android.map.geocode.data.model

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

class Location {
  @SerializedName("lat") private var mLat: String? = null
  @SerializedName("lng") private var mLng: String? = null
  val latLng: LatLng
    get() = LatLng(mLat!!.toDouble(), mLng!!.toDouble())
}
