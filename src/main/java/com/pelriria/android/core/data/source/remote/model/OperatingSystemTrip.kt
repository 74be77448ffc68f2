/*
 * Wraps the trip parameters under a single "params" field for Gson mapping.
 */
package com.pelriria.android.core.data.source.remote.model

import com.google.gson.annotations.Expose

data class OperatingSystemTrip(
  @Expose
  val params: OperatingSystemTripParams,
)
