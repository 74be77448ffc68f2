/*
 * Copies a deposit payment card's alias, holder name, number and status between the local storage
 * model and the data-layer model. Each call produces a new object, and the values are passed
 * through unchanged.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.DepositPaymentCard

internal fun DepositPaymentCard.toDataModel() = com.pelriria.android.core.data.model.DepositPaymentCard().also {
    it.alias = this.alias
    it.holderName = this.holderName
    it.number = this.number
    it.status = this.status
}

internal fun com.pelriria.android.core.data.model.DepositPaymentCard.toLocalModel() = DepositPaymentCard().also {
    it.alias = this.alias
    it.holderName = this.holderName
    it.number = this.number
    it.status = this.status
}
