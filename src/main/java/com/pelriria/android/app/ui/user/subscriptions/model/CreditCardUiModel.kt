/*
 * Holds a payment card's display strings; name and expiry may be null.
 */
package com.pelriria.android.app.ui.user.subscriptions.model

data class CreditCardUiModel(
    val cardImageUrl: String,
    val cardName: String?,
    val cardNumbers: String,
    val cardExpiry: String?,
){
}
