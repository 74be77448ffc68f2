/*
 * Pairs a bounding box with a route as the trip parameters Gson maps.
 */
package com.pelriria.android.core.data.source.remote.model

import com.google.gson.annotations.Expose

data class OperatingSystemTripParams(
  @Expose
  val boundingBox: BoundingBox,
  @Expose
  val route: Route,
)
