/*
 * Converts a deposit payment card between the remote API model and the data-layer model by copying
 * alias, holder name, number and status onto a new object; the values pass through unchanged in
 * both directions.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.DepositPaymentCard
import com.pelriria.android.core.data.model.DepositPaymentCard as DepositPaymentCardImpl

fun DepositPaymentCard.toDataModel(): DepositPaymentCardImpl {
    return DepositPaymentCardImpl().also {
        it.alias = this.alias
        it.holderName = this.holderName
        it.number = this.number
        it.status = this.status
    }
}

fun DepositPaymentCardImpl.toRemoteModel(): DepositPaymentCard {
    return DepositPaymentCard().also {
        it.alias = this.alias
        it.holderName = this.holderName
        it.number = this.number
        it.status = this.status
    }
}
