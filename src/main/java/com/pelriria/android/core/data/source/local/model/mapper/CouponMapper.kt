/*
 * Copies coupons between the local storage model and the data-layer model field by field, with
 * list overloads that convert each element in order. Only fixed is a nested value; it goes through
 * its own mapper and stays null when absent.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.Coupon

internal fun Coupon.toDataModel() =
    com.pelriria.android.core.data.model.Coupon(remoteId = remoteId).also {
        it.code = this.code
        it.description = this.description
        it.message = this.message
        it.fixed = this.fixed?.toDataModel()
        it.quota = this.quota
        it.modelId = this.modelId
        it.percentage = this.percentage
        it.status = this.status
        it.validityFrom = this.validityFrom
        it.validityTo = this.validityTo
        it.modified = this.modified
        it.created = this.created
        it.fleets = this.fleets
    }

/**
 * Here remoteId is not a constructor argument, unlike the data direction, but is set among the
 * other fields, so it has to stay in this list when fields are added.
 */
internal fun com.pelriria.android.core.data.model.Coupon.toLocalModel() = Coupon().also {
    it.code = this.code
    it.description = this.description
    it.message = this.message
    it.fixed = this.fixed?.toLocalModel()
    it.quota = this.quota
    it.modelId = this.modelId
    it.percentage = this.percentage
    it.status = this.status
    it.validityFrom = this.validityFrom
    it.validityTo = this.validityTo
    it.modified = this.modified
    it.created = this.created
    it.remoteId = this.remoteId
    it.fleets = this.fleets
}

internal fun List<Coupon>.toDataModel() = map { it.toDataModel() }
internal fun List<com.pelriria.android.core.data.model.Coupon>.toLocalModel() = map { it.toLocalModel() }
