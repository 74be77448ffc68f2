/*
 * Wraps the JSON "location" object, which stays null when the field is absent.
 */
package com.pelriria.android.map.geocode.data.model

import com.google.gson.annotations.SerializedName

data class Geometry(@SerializedName("location") val location: Location? = null)
