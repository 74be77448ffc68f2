/*
 * Binds one card to shared selection state: selecting it stores the card, and deselecting leaves
 * the state unchanged.
 */
package com.pelriria.android.app.ui.payment

import androidx.compose.runtime.MutableState

import com.garrelor.domain.model.CreditCard

internal class PaymentOptionsCreditCardSelection(
    private val selectedCard: MutableState<CreditCard?>,
    private val card: CreditCard,
) {
    fun onCardSelected(selected: Boolean) {
        if (selected) {
            selectedCard.value = card
        }
    }
}
