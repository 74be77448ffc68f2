/*
 * Holds a coupon as Gson reads it from a remote response and turns it into the app's Coupon model
 * through DataMappable. Conversion yields null unless both discount code and model id are present;
 * otherwise it copies fields, fills defaults and derives status.
 */
package com.pelriria.android.core.data.source.remote.retrofit.api

import androidx.annotation.Keep
import com.garrelor.android.common.ktx.runIfNull
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.model.Coupon
import com.pelriria.android.core.data.source.remote.model.CouponUtils
import com.pelriria.android.core.data.source.remote.model.Price
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import java.util.Date

@Keep
data class ResponseCoupon(
        @SerializedName("_id") @Expose
        val remoteId: String,
        @Expose
        val created: Date?,
        @Expose
        val modelId: String?,
        @Expose
        val message: String?,
        @Expose
        val description: String?,
        @Expose
        val discountCode: String?,
        @Expose
        val type: String?,
        @Expose
        val fleet: String?,
        @Expose
        val fleets: List<String>?,
        @Expose
        val fixed: Price?,
        @Expose
        val credit: Price?,
        @Expose
        val percentage: Int?,
        @Expose
        val quota: Int?,
        @Expose
        val from: Date?,
        @Expose
        val to: Date?
) : DataMappable<Coupon> {
    override fun toDataModel(): Coupon? {
        // A coupon without a discount code or model id is dropped as null rather than built
        // partially.
        if (discountCode == null) {
            return null
        }
        if (modelId == null) {
            return null
        }

        // Reads are qualified so that they take this response's values, not the coupon's own properties
        return Coupon(remoteId = remoteId).apply {
            code = discountCode
            description = this@ResponseCoupon.description
            message = this@ResponseCoupon.message
            fixed = this@ResponseCoupon.fixed?.toDataModel()
            credit = this@ResponseCoupon.credit?.toDataModel()
            // A missing quota is stored as 0, but status below still gets the raw, possibly null
            // quota.
            quota = this@ResponseCoupon.quota ?: 0
            modelId = this@ResponseCoupon.modelId
            // With fleet = "A" the let assigns listOf("A") and returns Unit, not null, so its
            // result is null only when fleet itself is null.
            fleet?.let {
                fleets = listOf(it)
            }.runIfNull {
                fleets = this@ResponseCoupon.fleets
            }
            // -1 is stored when the response has no percentage.
            percentage = this@ResponseCoupon.percentage ?: -1
            status = CouponUtils.findStatus(from, to, this@ResponseCoupon.quota)
            validityFrom = from
            validityTo = to
            created = this@ResponseCoupon.created
        }
    }
}
