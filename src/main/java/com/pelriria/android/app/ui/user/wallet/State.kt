/*
 * Immutable snapshot pairing the wallet's credit card UI models with loyalty information, which
 * may be null.
 */
package com.pelriria.android.app.ui.user.wallet

import com.garrelor.android.core.ui.loyalty.event.LoyaltyInfo
import com.pelriria.android.app.ui.user.wallet.model.CreditCardUiModel

data class State(
        val creditCards: List<CreditCardUiModel>,
        val loyaltyInfo: LoyaltyInfo?
)
