/*
 * Wraps a GDPR geolocation acceptance value as a string under the JSON key
 * gdprGeolocationAcceptance.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class GeoLocGdprAccepted(
    @Expose
    @SerializedName("gdprGeolocationAcceptance")
    val gdprGeolocationAcceptance: String
)
