package com.pelriria.android.app.ui.user.wallet.model

import com.garrelor.domain.model.CreditCard
import com.pelriria.android.core.common.payment.CardBrandCode

fun CreditCard.toCreditCardArg(): CreditCardArg {
    // Arguments are positional, so their order must match the CreditCardArg constructor.
    return CreditCardArg(
        this.remoteIdAlias,
        this.brandAlias,
        this.holderNameAlias,
        this.numberAlias,
        this.aliasNumberAlias,
        this.aliasCvvAlias,
        this.expiryMonthAlias,
        this.expiryYearAlias,
        this.labelAlias
    )
}

/**
 * Keeps only the last four characters of the number (a shorter number stays whole). An empty label
 * maps to null.
 */
fun CreditCard.toCreditCardUiModel(): CreditCardUiModel {
    return CreditCardUiModel(
        creditCardRemoteId = this.remoteIdAlias,
        creditCardLastNumber = this.numberAlias.takeLast(4),
        creditCardTitular = this.holderNameAlias,
        creditCardExpirationDate = this.expiryMonthAlias + "/" + this.expiryYearAlias,
        creditCardImageUrl = CardBrandCode.getLogoUrl(this.brandAlias),
        creditCardName = if (this.labelAlias.isEmpty()) null else this.labelAlias
    )
}

/**
 * Positional too, so the order must follow the CreditCard constructor.
 */
fun CreditCardArg.toCreditCard(): CreditCard {
    return CreditCard(
        this.remoteId, this.brand, this.holderName, this.number, this.aliasNumber, this.aliasCvv,
        this.expiryMonth, this.expiryYear, this.label
    )
}
