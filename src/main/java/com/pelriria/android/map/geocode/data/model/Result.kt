package com.pelriria.android.map.geocode.data.model

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

/**
 * geometry is a BoundsGeometry, not Prediction's Geometry, and may be null.
 */
data class Result(
    @SerializedName("geometry") var geometry: BoundsGeometry? = null,
    @SerializedName("formatted_address") val formattedAddress: String? = null,
    @SerializedName("address_components") val addressComponents: List<AddressComponent>? = null
) {
    /** The address as the service formats it. */
    val getFormattedAddress: String?
        get() = formattedAddress

    /** Every part of the address, long names joined with ", "; null without parts. */
    val getFullAddress: String?
        get() = addressComponents?.mapNotNull { it.longName }?.takeIf { it.isNotEmpty() }?.joinToString(", ")

    /** Long name of the first part of the given type, such as "country" or "locality". */
    fun findBy(type: String): String? = addressComponents?.firstOrNull { it.types?.contains(type) == true }?.longName

    /** Position of the result; null without a location, throws on a malformed one. */
    fun getLatLng(): LatLng? = geometry?.location?.latLng
}
