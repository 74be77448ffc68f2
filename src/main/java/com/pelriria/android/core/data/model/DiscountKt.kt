/*
 * Renders a discount as text.
 */
@file:JvmName("DiscountKt")

package com.pelriria.android.core.data.model

/**
 * Price wins, then credit; otherwise a percentage of 15 prints "15%".
 */
fun Discount.printDiscount(): String {
    return when {
        price != null -> Price.print(price)
        credit != null -> Price.print(credit)
        else -> "${percentage}%"
    }
}
