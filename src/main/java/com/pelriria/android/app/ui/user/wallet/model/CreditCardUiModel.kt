/*
 * Display-ready card built by toCreditCardUiModel, whose image URL and name are nullable.
 */
package com.pelriria.android.app.ui.user.wallet.model

data class CreditCardUiModel (
    val creditCardRemoteId: String,
    val creditCardLastNumber: String,
    val creditCardTitular: String,
    val creditCardExpirationDate: String,
    val creditCardImageUrl: String?,
    val creditCardName: String?
)
