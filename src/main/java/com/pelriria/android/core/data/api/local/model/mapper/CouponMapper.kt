/*
 * Converts coupons between the local model (LCoupon) and the data model Coupon, one at a time or
 * as lists. Each call builds a new target object and copies the fields across one by one.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.model.Coupon
import com.pelriria.android.core.data.api.local.model.Coupon as LCoupon

/**
 * Keeps the list order, and an empty list maps to an empty list.
 */
fun List<LCoupon>.toDataModel(): List<Coupon> = map { it.toDataModel() }

fun LCoupon.toDataModel(): Coupon {
    // Coupon takes remoteId in its constructor, so only the other fields are set afterwards. The
    // reverse mapping below creates an empty LCoupon and sets remoteId last instead.
    return Coupon(remoteId = remoteId).also {
        it.code = code
        it.description = description
        it.message = message
        // A null fixed stays null rather than becoming an empty nested object.
        it.fixed = fixed?.toDataModel()
        it.quota = quota
        it.modelId = modelId
        it.percentage = percentage
        it.status = status
        it.validityFrom = validityFrom
        it.validityTo = validityTo
        it.modified = modified
        it.created = created
    }
}

fun List<Coupon>.toLocalModel(): List<LCoupon> = map { it.toLocalModel() }

fun Coupon.toLocalModel(): LCoupon {
    return LCoupon().also {
        it.code = code
        it.description = description
        it.message = message
        it.fixed = fixed?.toLocalModel()
        it.quota = quota
        it.modelId = modelId
        it.percentage = percentage
        it.status = status
        it.validityFrom = validityFrom
        it.validityTo = validityTo
        it.modified = modified
        it.created = created
        it.remoteId = remoteId
    }
}
