/*
 * Converts a coupon received from the server into the app's Coupon model through toDataModel from
 * the DataMappable contract. A response without a discount code or model id produces null rather
 * than a coupon. Absent numbers get defaults, the fixed price goes through its own mapper, and
 * CouponUtils derives the status from the validity dates and quota.
 */
package com.pelriria.android.core.data.api.remote.retrofit.api

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.api.remote.model.CouponUtils
import com.pelriria.android.core.data.api.remote.model.Price
import com.pelriria.android.core.data.api.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.model.Coupon

import java.util.Date

@Keep
data class ResponseCoupon(
    @SerializedName("_id")
    @Expose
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
    val fixed: Price?,
    @Expose
    val percentage: Int?,
    @Expose
    val quota: Int?,
    @Expose
    val from: Date?,
    @Expose
    val to: Date?
): DataMappable<Coupon> {

    override fun toDataModel(): Coupon? {
        if (discountCode == null) {
            return null
        }
        if (modelId == null) {
            return null
        }
        return Coupon(remoteId = remoteId).also {
            it.code = discountCode
            it.description = description
            it.message = message
            it.fixed = fixed?.let { toDataModel(it) }
            // A missing quota becomes 0 and a missing percentage becomes -1, so a fixed-price
            // response with no percentage stores -1.
            it.quota = quota ?: 0
            it.modelId = modelId
            it.percentage = percentage ?: -1
            it.status = CouponUtils.findStatus(from, to, quota)
            it.validityFrom = from
            it.validityTo = to
            it.created = created
        }
    }
}
