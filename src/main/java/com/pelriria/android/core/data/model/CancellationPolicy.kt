/*
 * Models one cancellation charge window from JSON: the from and to dates bound the period, and
 * priceTotal describes its charge as a total, a type string, a percentage and a fixed Price. Both
 * classes are parcelized.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
class CancellationPolicy(
        @Expose
        @SerializedName(MEMBER_PRICE)
        var priceTotal: PriceTotal? = null,
        @Expose
        @SerializedName(MEMBER_FROM)
        var from: Date? = null,
        @Expose
        @SerializedName(MEMBER_TO)
        var to: Date? = null
) : Model {
    /**
     * Key names shared by the outer class and the nested PriceTotal, whose annotations read
     * MEMBER_TOTAL to MEMBER_FIXED from here.
     */
    companion object {
        protected const val MEMBER_PRICE = "price"
        protected const val MEMBER_FROM = "from"
        protected const val MEMBER_TO = "to"
        protected const val MEMBER_TOTAL = "total"
        protected const val MEMBER_TYPE = "type"
        protected const val MEMBER_PERCENTAGE = "percentage"
        protected const val MEMBER_FIXED = "fixed"
    }

    override fun describeContents() = 0

    /**
     * Charge for one window; all fields default to null, so JSON keys that are absent leave them
     * null.
     */
    @Parcelize
    class PriceTotal(
            @Expose
            @SerializedName(MEMBER_TOTAL)
            var total: Price? = null,
            @Expose
            @SerializedName(MEMBER_TYPE)
            var type: String? = null,
            @Expose
            @SerializedName(MEMBER_PERCENTAGE)
            var percentage: Int? = null,
            @Expose
            @SerializedName(MEMBER_FIXED)
            var fixed: Price? = null
    ) : Serializable, Model {

        override fun describeContents() = 0
    }
}
