/*
 * Holds one ride cancellation rule, a description with a total price and a from–to date window, as
 * a Parcelable model whose properties are exposed to Gson under the names in the companion object.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every constructor property defaults to null, so an empty instance can be built before the fields
 * are filled.
 */
@Parcelize
class RideCancellationPolicy(
        @Expose @SerializedName(MEMBER_DESCRIPTION) var description: String? = null
        , @Expose @SerializedName(MEMBER_PRICE) var priceTotal: CancellationPolicy.PriceTotal? = null
        , @Expose @SerializedName(MEMBER_FROM) var from: Date? = null
        , @Expose @SerializedName(MEMBER_TO) var to: Date? = null) : Model {

    /**
     * The constructor properties take their serialized names from these constants through
     * SerializedName.
     */
    companion object {
        protected const val MEMBER_DESCRIPTION = "description"
        protected const val MEMBER_PRICE = "price"
        protected const val MEMBER_FROM = "from"
        protected const val MEMBER_TO = "to"
        protected const val MEMBER_TYPE = "type"
        protected const val MEMBER_TOTAL = "total"
        protected const val MEMBER_FIXED = "fixed"
        protected const val MEMBER_PERCENTAGE = "percentage"
    }
}
