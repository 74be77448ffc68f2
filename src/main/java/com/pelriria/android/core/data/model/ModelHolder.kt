/*
 * A parcelable Gson model that pairs a name with an id and an optional key.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * name and reservationId default to empty strings, not null. Only key may be null.
 */
@Parcelize
class ModelHolder(
        @Expose
        @SerializedName(MEMBER_NAME)
        var name: String = "",

        @Expose
        @SerializedName("id")
        var reservationId: String = "",

        @Expose
        @SerializedName(MEMBER_KEY)
        var key: String? = null
) : Model {

    companion object {
        /**
         * Fixed name strings. Nothing in this class checks name against them.
         */
        const val NAME_CS = "Carsharing"
        const val NAME_CMC_CHARGE = "Smart-charge"
        const val NAME_CMC_CONTRACT = "Smart-contract"
        const val NAME_RENT = "Rent"
        const val NAME_RIDE = "Ride"
        const val NAME_REFILL = "Refill"
        const val NAME_SUBSCRIPTION = "Subscription"
        const val NAME_PARKING = "Park"
        const val NAME_PLACE = "Place"
        const val INTERNAL_CAR = "Car"

        protected const val MEMBER_ID: String = "reservationId"
        protected const val MEMBER_KEY: String = "key"
        protected const val MEMBER_NAME: String = "name"
    }
}
