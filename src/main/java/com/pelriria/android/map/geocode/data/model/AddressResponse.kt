package com.pelriria.android.map.geocode.data.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of the geocode service for an address or a position; results stays null when the JSON
 * has no "results" array.
 */
data class AddressResponse(@SerializedName("results") val results: List<Result>? = null)
