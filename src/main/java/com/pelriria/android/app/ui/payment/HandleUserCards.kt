/*
 * Wraps the view model so that a list of credit cards passed in goes to handleUserCards.
 */
package com.pelriria.android.app.ui.payment

import com.garrelor.domain.model.CreditCard

class HandleUserCards(private val viewModel: PayViewModel): (List<CreditCard>)->Unit {
    override fun invoke(cards: List<CreditCard>) {
        viewModel.handleUserCards(cards)
    }
}
