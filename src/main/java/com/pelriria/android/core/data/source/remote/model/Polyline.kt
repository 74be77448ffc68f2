/*
 * Holds one longitude and latitude point as Float values for Gson mapping.
 */
package com.pelriria.android.core.data.source.remote.model

import com.google.gson.annotations.Expose

data class Polyline(
  @Expose
  val lon: Float,
  @Expose
  val lat: Float,
)
