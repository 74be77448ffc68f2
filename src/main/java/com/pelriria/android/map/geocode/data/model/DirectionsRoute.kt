/*
 * Plain route result: length in meters, time in seconds, decoded path points and a bounding box.
 */
package com.pelriria.android.map.geocode.data.model

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

data class DirectionsRoute(
  val inMeters: Long,
  val inSeconds: Long,
  val polyline: List<LatLng>,
  val bounds: LatLngBounds
)
