/*
 * Wraps map bounds and serialises them as a one-key JSON object of the extreme latitudes and
 * longitudes, built by hand as a string.
 */
package com.pelriria.android.map.util

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

class Viewport constructor(
  val mBounds: LatLngBounds
) {
  val center: LatLng
    get() = mBounds.center
  val northeast: LatLng
    get() = mBounds.northeast
  val southwest: LatLng
    get() = mBounds.southwest

  fun toJson(
    spot: Boolean  = false,
    bbox: Boolean  = false
  ): String {
    // Only spot=false with bbox=true gives "bbox"; every other combination, including both true,
    // gives "spot".
    val type = if (!spot && bbox) {
      "bbox"
    } else {
      "spot"
    }
    // The larger and smaller corner values are taken, so each field holds the right extreme
    // whichever corner holds it.
    val maxLatitude = formatCoordinate(
      max(
        this.mBounds.southwest.latitude,
        this.mBounds.northeast.latitude
      )
    )
    val minLatitude = formatCoordinate(
      min(
        this.mBounds.southwest.latitude,
        this.mBounds.northeast.latitude
      )
    )
    val maxLongitude = formatCoordinate(
      max(
        this.mBounds.southwest.longitude,
        this.mBounds.northeast.longitude
      )
    )
    val minLongitude = formatCoordinate(
      min(
        this.mBounds.southwest.longitude,
        this.mBounds.northeast.longitude
      )
    )
    // Values are inserted unquoted, so they appear as JSON numbers.
    return "{\"$type\":{\"maxLatitude\":$maxLatitude,\"" +
        "minLatitude\":$minLatitude,\"" +
        "maxLongitude\":$maxLongitude,\"" +
        "minLongitude\":$minLongitude" +
        "}}"
  }

  private fun formatCoordinate(value: Double): String {
    // Locale.ENGLISH keeps a dot as decimal separator; %8f pads to width 8 with six decimals, e.g.
    // 12.5 becomes "12.500000".
    return String.format(Locale.ENGLISH, "%8f", value)
  }
}
