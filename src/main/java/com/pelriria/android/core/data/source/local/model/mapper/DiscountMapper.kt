/*
 * Maps discounts between the local model, which keeps the type as a string, and the data model,
 * which keeps it as a DiscountType enum. Price and credit go through their own mappers.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.model.Discount.DiscountType
import com.pelriria.android.core.data.source.local.model.Discount

/**
 * Null or empty input gives null. Otherwise the prefix is matched ignoring case, so "Fixed_amount"
 * gives FIXED, "CREDITS" gives CREDIT, and any other text gives PERCENTAGE.
 */
internal fun String?.toDataDiscountType() = when {
    this.isNullOrEmpty() -> null
    this.startsWith("fixed", true) -> DiscountType.FIXED
    this.startsWith("credit", true) -> DiscountType.CREDIT
    else -> DiscountType.PERCENTAGE
}

internal fun Discount.toDataModel() = com.pelriria.android.core.data.model.Discount().also {
    it.code = this.code
    it.description = this.description
    it.isDeleted = this.isDeleted
    it.isEnabled = this.isEnabled
    it.type = this.type?.toDataDiscountType()
    it.percentage = this.percentage
    it.price = this.price?.toDataModel()
    it.credit = this.credit?.toDataModel()
}

internal fun com.pelriria.android.core.data.model.Discount.toLocalModel() = Discount().also {
    it.code = this.code
    it.description = this.description
    it.isDeleted = this.isDeleted
    it.isEnabled = this.isEnabled
    // The enum name is stored, so FIXED is saved as "FIXED", which the prefix match above reads
    // back as FIXED.
    it.type = this.type?.name
    it.percentage = this.percentage
    it.price = this.price?.toLocalModel()
    it.credit = this.credit?.toLocalModel()
}
