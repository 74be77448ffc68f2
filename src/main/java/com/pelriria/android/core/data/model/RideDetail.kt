/*
 * Describes a ride's price breakdown for Gson to fill from JSON and for Android to pass between
 * components as a Parcelable, with each amount a nullable Price that also serves the AbsDetail
 * contract.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
class RideDetail(
        @SerializedName("days") @Expose
        override var days: Price? = null,
        @SerializedName("options") @Expose
        override var options: Price? = null,
        @SerializedName("discount") @Expose
        override var discount: Price? = null,
        @SerializedName("taxes") @Expose
        override var taxes: Price? = null,
        @SerializedName("totalTaxExcl") @Expose
        override var totalTaxExcl: Price? = null,
        @SerializedName("balance") @Expose
        override var balance: Price? = null,
        @SerializedName("totalOnline") @Expose
        override var totalOnline: Price? = null,
        @SerializedName("totalOnSite") @Expose
        override var totalOnSite: Price? = null,
        @SerializedName("grandTotal") @Expose
        override var grandTotal: Price? = null,
        @SerializedName("gesture") @Expose
        override var gesture: Price? = null,
        @SerializedName("paid") @Expose
        override var paid: Price? = null
) : AbsDetail, Parcelable
