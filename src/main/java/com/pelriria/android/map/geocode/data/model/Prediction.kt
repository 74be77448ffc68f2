/*
 * Gson maps a place prediction's JSON fields by name; only description, types and geometry can be
 * read from outside, while the id, place_id and reference fields stay private.
 */
package com.pelriria.android.map.geocode.data.model

import com.google.gson.annotations.SerializedName

data class Prediction(
  @SerializedName("description") val description: String? = null,
  @SerializedName("id") private val id: String? = null,
  @SerializedName("place_id") private val placeId: String? = null,
  @SerializedName("reference") private val reference: String? = null,
  @SerializedName("types") val types: List<String>? = null,
  @SerializedName("geometry") val geometry: Geometry? = null
)
