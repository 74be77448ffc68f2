/*
 * Converts a deposit payment card between remote and data forms. Each call creates a new object
 * and copies alias, holder name, number and status unchanged, with no field transformed.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.source.remote.model.DepositPaymentCard

fun DepositPaymentCard.toDataModel(): com.pelriria.android.core.data.model.DepositPaymentCard {
    val model = com.pelriria.android.core.data.model.DepositPaymentCard()

    model.alias = alias
    model.holderName = holderName
    model.number = number
    model.status = status

    return model
}

fun com.pelriria.android.core.data.model.DepositPaymentCard.toRemoteModel(): DepositPaymentCard {
    val model = DepositPaymentCard()

    model.alias = alias
    model.holderName = holderName
    model.number = number
    model.status = status

    return model
}
