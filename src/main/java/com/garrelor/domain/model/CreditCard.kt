/*
 * Describes a payment card. A Google Pay payment uses the same shape, with its token in number and
 * a marker in every other field.
 */
package com.garrelor.domain.model

data class CreditCard(
    var remoteId: String,
    val brand: String,
    val holderName: String,
    val number: String,
    val aliasNumber: String,
    val aliasCvv: String,
    val expiryMonth: String,
    val expiryYear: String,
    var label: String,
) {
    companion object {
        const val GOOGLE_PAY = "googlepay"

        /**
         * Every field except number is set to GOOGLE_PAY, so isGooglePay can recognise the card
         * from remoteId alone.
         */
        fun fromToken(token: String): CreditCard = CreditCard(
            remoteId = GOOGLE_PAY,
            holderName = GOOGLE_PAY,
            number = token,
            aliasNumber = GOOGLE_PAY,
            aliasCvv = GOOGLE_PAY,
            expiryMonth = GOOGLE_PAY,
            expiryYear = GOOGLE_PAY,
            brand = GOOGLE_PAY,
            label = GOOGLE_PAY,
        )
    }
}
