/*
 * Converts a deposit payment card between the local and data models by creating a new object and
 * copying alias, holder name, number and status. The same four fields are mapped in both
 * directions.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.model.DepositPaymentCard
import com.pelriria.android.core.data.api.local.model.DepositPaymentCard as LDepositPaymentCard

fun LDepositPaymentCard.toDataModel(): DepositPaymentCard {
    return DepositPaymentCard().also {
        it.alias = alias
        it.holderName = holderName
        it.number = number
        it.status = status
    }
}

fun DepositPaymentCard.toLocalModel(): LDepositPaymentCard {
    return LDepositPaymentCard().also {
        it.alias = alias
        it.holderName = holderName
        it.number = number
        it.status = status
    }
}
