/*
 * Holds the carsharing-specific extra data of a reservation, read from JSON by Gson, including the
 * parked position as a nested ParkLocation.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The JSON key userCredits maps to the property credits; since Gson fills fields by reflection, a
 * missing lastUpdate can still arrive as null.
 */
@Keep
data class CarsharingAdditionalData(
    @SerializedName("bookedAt") @Expose val bookedAt: Date?,
    @SerializedName("parkLocation") @Expose val parkLocation: ParkLocation?,
    @SerializedName("rideStatus") @Expose val rideStatus: String?,

    @SerializedName("userCredits") @Expose
    val credits: ResponseUserCredits?,

    @SerializedName("lastUpdate") @Expose val lastUpdate: Date,
    @SerializedName("isStartInformationShown") @Expose val isStartInformationShown: Boolean,
    @SerializedName("rewardZone") @Expose val rewardZone: String?,
    ) : ReservationAdditionalData {

    @Keep
    data class ParkLocation(
        @SerializedName("latitude") @Expose val latitude: Double?,
        @SerializedName("longitude") @Expose val longitude: Double?,
        @SerializedName("datetime") @Expose val datetime: Date
    )
}
