/*
 * Carries a live ride's status, driver name and phone, car make and plate, and a
 * latitude/longitude position, as a Parcelable model whose JSON keys come from the companion
 * constants. Every property is nullable, mutable and defaults to null, so a payload missing any
 * key still yields an object.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class RideTracking(
        @SerializedName(MEMBER_RIDE_ID)
        var rideId: String? = null,
        @SerializedName(MEMBER_STATUS)
        var status: String? = null,
        @SerializedName(MEMBER_FIRST_NAME)
        var driverFirstName: String? = null,
        @SerializedName(MEMBER_LAST_NAME)
        var driverLastName: String? = null,
        @SerializedName(MEMBER_PHONENUMBER)
        var driverPhoneNumber: String? = null,
        @SerializedName(MEMBER_LATITUDE)
        var latitude: Double? = null,
        @SerializedName(MEMBER_LONGITUDE)
        var longitude: Double? = null,
        @SerializedName(MEMBER_CAR_MAKE)
        var carMake: String? = null,
        @SerializedName(MEMBER_CAR_PLATE)
        var carPlateNumber: String? = null
) : Model {

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // region members

        const val MEMBER_RIDE_ID = "rideId"
        const val MEMBER_STATUS = "status"
        const val MEMBER_FIRST_NAME = "driverFirstName"
        const val MEMBER_LAST_NAME = "driverLastName"
        /**
         * Maps driverPhoneNumber to the JSON key "phoneNumber", unlike the two driver name keys,
         * which keep the driver prefix.
         */
        const val MEMBER_PHONENUMBER = "phoneNumber"
        const val MEMBER_LATITUDE = "latitude"
        const val MEMBER_LONGITUDE = "longitude"
        const val MEMBER_CAR_MAKE = "carMake"
        const val MEMBER_CAR_PLATE = "carPlateNumber"

        // endregion
    }
}
