/*
 * Models one loyalty rank and the benefits it grants. The data nests from rank to Benefits to a
 * list of Coupon, and each coupon carries an optional Credit and an optional Fixed amount. Gson
 * fills the whole tree by reflection, and every field is nullable. @Expose only matters when the
 * Gson instance is built to exclude fields that lack it.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class LoyaltyRank(
        @Expose val benefits: Benefits?,
        @Expose val code: String?,
        @SerializedName("_id") @Expose val id: String?,
        @Expose val name: String?,
        @Expose val threshold: Int?
) {
    @Keep
    data class Benefits(
            @Expose val coupons: List<Coupon>?
    ) {
        /**
         * The JSON key _id lands in id. percentage is read as a Float while quota and
         * customerQuota are Int, so a fractional number under those two keys fails parsing.
         */
        @Keep
        data class Coupon(
                @Expose val credit: Credit?,
                @Expose val customerQuota: Int?,
                @Expose val description: String?,
                @Expose val fixed: Fixed?,
                @Expose val groups: List<String>?,
                @SerializedName("_id") @Expose val id: String?,
                @Expose val percentage: Float?,
                @Expose val quota: Int?,
                @Expose val service: String?,
                @Expose val type: String?
        ) {
            /**
             * Credit and Fixed share the same amount and currency shape but stay separate types,
             * so each JSON key maps to its own class.
             */
            @Keep
            data class Credit(
                    @Expose val amount: Int?,
                    @Expose val currency: String?
            )
            @Keep
            data class Fixed(
                    @Expose val amount: Int?,
                    @Expose val currency: String?
            )
        }
    }
}
