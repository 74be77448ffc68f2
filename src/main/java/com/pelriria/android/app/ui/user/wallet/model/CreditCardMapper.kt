/*
 * Converts the domain CreditCard both ways with the parcelable argument by copying each field in
 * order, and one way into the display model.
 */
package com.pelriria.android.app.ui.user.wallet.model

import com.garrelor.domain.model.CreditCard
import com.pelriria.android.core.common.payment.CardBrandCode

fun CreditCard.toCreditCardArg(): CreditCardArg {
    return CreditCardArg(
        this.remoteId,
        this.brand,
        this.holderName,
        this.number,
        this.aliasNumber,
        this.aliasCvv,
        this.expiryMonth,
        this.expiryYear,
        this.label
    )
}

/**
 * Keeps only the last four digits, or the whole number if it is shorter; joins month and year with
 * a slash; turns an empty label into null.
 */
fun CreditCard.toCreditCardUiModel(): CreditCardUiModel {
    return CreditCardUiModel(
        creditCardRemoteId = this.remoteId,
        creditCardLastNumber = this.number.takeLast(4),
        creditCardTitular = this.holderName,
        creditCardExpirationDate = this.expiryMonth + "/" + this.expiryYear,
        creditCardImageUrl = CardBrandCode.getLogoUrl(this.brand),
        creditCardName = if (this.label.isEmpty()) null else this.label
    )
}

fun CreditCardArg.toCreditCard(): CreditCard {
    return CreditCard(
        this.remoteId, this.brand, this.holderName, this.number, this.aliasNumber, this.aliasCvv,
        this.expiryMonth, this.expiryYear, this.label
    )
}
