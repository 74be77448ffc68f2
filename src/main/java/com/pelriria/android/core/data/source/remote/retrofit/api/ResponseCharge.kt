/*
 * Holds one charge record as parsed by Gson from a remote API response, with nested types for the
 * station, customer, price detail, duration and point. Each @SerializedName gives the JSON key a
 * field reads from, such as "_id" for id. Because every top-level field defaults to null, a key
 * missing from the JSON leaves that field null.
 */
package com.pelriria.android.core.data.source.remote.retrofit.api

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.source.remote.model.Price
import com.pelriria.android.core.data.source.remote.model.RSpot
import java.util.Date

@Keep
data class ResponseCharge(
    @SerializedName("contract")
    @Expose
    val contract: String? = null,
    @SerializedName("created")
    @Expose
    val created: Date? = null,
    @SerializedName("customer")
    @Expose
    val customer: RCustomer? = null,
    @SerializedName("detail")
    @Expose
    val detail: RDetail? = null,
    @SerializedName("duration")
    @Expose
    val duration: RDuration? = null,
    @SerializedName("from")
    @Expose
    val from: Date? = null,
    @SerializedName("_id")
    @Expose
    val id: String? = null,
    @SerializedName("key")
    @Expose
    val key: String? = null,
    @SerializedName("modified")
    @Expose
    val modified: Date? = null,
    @SerializedName("point")
    @Expose
    val point: RPoint? = null,
    @SerializedName("status")
    @Expose
    val status: String? = null,
    @SerializedName("to")
    @Expose
    val to: Date? = null,
    @SerializedName("energy")
    @Expose
    val energy: Double? = null,
    @SerializedName("station")
    @Expose
    val station: RChargeStation? = null,
) {

    /**
     * The station the charge belongs to, identified by its "_id" key, with an optional name.
     */
    @Keep
    data class RChargeStation(
        @SerializedName("_id")
        @Expose
        val id: String = "null",
        @SerializedName("name")
        @Expose
        val name: String? = null
    )

    /**
     * No parameter has a default, so Kotlin generates no no-argument constructor. Gson then builds
     * the object without a constructor, and missing keys stay null.
     */
    @Keep
    data class RCustomer(
        @SerializedName("address")
        @Expose
        val address: RSpot?,
        @SerializedName("email")
        @Expose
        val email: String?,
        @SerializedName("emails")
        @Expose
        val emails: List<String>?,
        @SerializedName("firstName")
        @Expose
        val firstName: String?,
        @SerializedName("fullName")
        @Expose
        val fullName: String?,
        @SerializedName("_id")
        @Expose
        val id: String?,
        @SerializedName("language")
        @Expose
        val language: String?,
        @SerializedName("lastName")
        @Expose
        val lastName: String?,
        @SerializedName("phoneNumber")
        @Expose
        val phoneNumber: String?,
        @SerializedName("phoneNumberVerification")
        @Expose
        val phoneNumberVerification: RPhoneNumberVerification?,
    ) {

        /**
         * Carries only the phone number's verification status text.
         */
        @Keep
        data class RPhoneNumberVerification(
            @SerializedName("status")
            @Expose
            val status: String?
        )
    }

    /**
     * Wraps the charge's grand total as a Price.
     */
    @Keep
    data class RDetail(
        @SerializedName("grandTotal")
        @Expose
        val grandTotal: Price?
    )

    /**
     * The value is read together with its unit text, which the value alone does not carry.
     */
    @Keep
    data class RDuration(
        @SerializedName("unit")
        @Expose
        val unit: String?,
        @SerializedName("value")
        @Expose
        val value: Double?
    )

    /**
     * The charging point, given only by its address.
     */
    @Keep
    data class RPoint(
        @SerializedName("address")
        @Expose
        val address: RSpot?
    )
}
