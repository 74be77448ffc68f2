/*
 * Gson-mapped carsharing reservation extras: booking time, parked position, ride status, credits,
 * last update and a start-information flag.
 */
package com.pelriria.android.core.data.api.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The JSON key userCredits fills the credits property.
 */
@Keep
data class CarsharingAdditionalData(
    @Expose val bookedAt: Date?,
    @Expose val parkLocation: ParkLocation?,
    @Expose val rideStatus: String?,
    @Expose
    @SerializedName("userCredits")
    val credits: ResponseUserCredits?,
    @Expose val lastUpdate: Date,
    @Expose val isStartInformationShown: Boolean
) : ReservationAdditionalData {

    /**
     * Parked coordinates may be null, but datetime is non-nullable.
     */
    @Keep
    data class ParkLocation(
        @Expose val latitude: Double?,
        @Expose val longitude: Double?,
        @Expose val datetime: Date
    )
}
