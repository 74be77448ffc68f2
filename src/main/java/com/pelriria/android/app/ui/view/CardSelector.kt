package com.pelriria.android.app.ui.view

import com.pelriria.android.core.common.payment.CreditCardUtils

/**
 * What the add-card form needs to know of a card number: its type and the length of its CVV
 * (4 digits for Amex, 3 for the others).
 */
class CardSelector(private val type: CreditCardUtils.CardType) {

    fun getCardType(): CreditCardUtils.CardType = type

    fun getCvvLength(): Int = if (type == CreditCardUtils.CardType.AMEX_CARD) 4 else 3

    companion object {
        fun fromNumber(number: String?): CardSelector = CardSelector(CreditCardUtils.getCardType(number))
    }
}
