/*
 * Converts a discount between the local and data models field by field, building a new object each
 * way.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.model.Discount
import com.pelriria.android.core.data.api.local.model.Discount as LDiscount

fun LDiscount.toDataModel(): Discount {
    return Discount().also {
        it.code = code
        it.description = description
        it.isDeleted = isDeleted
        it.isEnabled = isEnabled
        // The nested price goes through its own mapper, and a null price stays null.
        it.price = price?.toDataModel()
    }
}

fun Discount.toLocalModel(): LDiscount {
    return LDiscount().also {
        it.code = code
        it.description = description
        it.isDeleted = isDeleted
        it.isEnabled = isEnabled
        it.price = price?.toLocalModel()
    }
}
