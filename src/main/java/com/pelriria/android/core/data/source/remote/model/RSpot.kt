package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

/**
 * Represents a spot.
 */
@Keep
data class RSpot(
    @Expose val name: String?,
    @Expose val city: String?,
    @Expose val postalCode: String?,
    @Expose val number: String?,
    @Expose val street: String?,
    @Expose val country: String?,
    @Expose val latitude: Double?,
    @Expose val longitude: Double?,
    @Expose val formatted: List<String>?,
    @Expose val iata: String?
)
