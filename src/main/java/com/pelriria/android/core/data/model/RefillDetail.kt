/*
 * Holds the price breakdown of a refill as eleven nullable Price amounts, which Gson reads from
 * JSON and Parcelize lets travel in an Android Parcel. Each JSON key equals its property name, and
 * a key missing from the payload leaves that amount at its null default.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class RefillDetail(
        @Expose
        @SerializedName("days")
        override var days: Price? = null,
        @Expose
        @SerializedName("options")
        override var options: Price? = null,
        @Expose
        @SerializedName("discount")
        override var discount: Price? = null,
        @Expose
        @SerializedName("taxes")
        override var taxes: Price? = null,
        @Expose
        @SerializedName("totalTaxExcl")
        override var totalTaxExcl: Price? = null,
        @Expose
        @SerializedName("balance")
        override var balance: Price? = null,
        @Expose
        @SerializedName("totalOnline")
        override var totalOnline: Price? = null,
        @Expose
        @SerializedName("totalOnSite")
        override var totalOnSite: Price? = null,
        @Expose
        @SerializedName("grandTotal")
        override var grandTotal: Price? = null,
        @Expose
        @SerializedName("gesture")
        override var gesture: Price? = null,
        @Expose
        @SerializedName("paid")
        override var paid: Price? = null
) : AbsDetail
