package com.pelriria.android.map.geocode.data.model

import com.google.gson.annotations.SerializedName

/**
 * One part of a geocoded address (street number, route, locality, country ...), named by its
 * types.
 */
data class AddressComponent(
    @SerializedName("long_name") val longName: String? = null,
    @SerializedName("short_name") val shortName: String? = null,
    @SerializedName("types") val types: List<String>? = null
)
