/*
 * Converts discounts between remote and data forms. Most fields are copied directly, while price
 * and credit use their own mappers and stay null when absent.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.source.local.model.mapper.toDataDiscountType
import com.pelriria.android.core.data.source.remote.model.Discount

fun Discount.toDataModel(): com.pelriria.android.core.data.model.Discount {
    val model = com.pelriria.android.core.data.model.Discount()

    model.code = code
    model.description = description
    model.isDeleted = isDeleted
    model.isEnabled = isEnabled
    model.percentage = percentage
    // The remote type is converted with toDataDiscountType, and a null type stays null.
    model.type = type
        ?.let { it.toDataDiscountType() }
    model.price = price?.toDataModel()
    model.credit = credit?.toDataModel()

    return model
}

fun com.pelriria.android.core.data.model.Discount.toRemoteModel(): Discount {
    val model = Discount()

    model.code = code
    model.description = description
    model.isDeleted = isDeleted
    model.isEnabled = isEnabled
    model.percentage = percentage
    // Going back, the type is written as its name, or null when unset.
    model.type = type?.name
    model.price = price?.toRemoteModel()
    model.credit = credit?.toRemoteModel()

    return model
}
