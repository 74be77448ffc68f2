/*
 * Holds the price breakdown of a rental with the same eleven nullable Price amounts and JSON keys
 * as RefillDetail, so one payload shape parses into either class. Gson fills it from JSON, and
 * Parcelize lets it pass in a Parcel.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Any amount absent from the JSON stays null, so code that reads these fields through AbsDetail
 * must handle null for each one.
 */
@Parcelize
class RentDetail(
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
