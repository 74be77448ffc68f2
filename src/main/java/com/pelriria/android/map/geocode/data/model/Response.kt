/*
 * Gson-mapped reply whose "routes" array becomes DirectionsRoute entries, null when the field is
 * missing.
 */
package com.pelriria.android.map.geocode.data.model

import com.google.gson.annotations.SerializedName

data class Response(@SerializedName("routes") var routes: Array<DirectionsRoute>? = null)
