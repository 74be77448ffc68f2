/*
 * Supplies a fresh MutableStateFlow of credit cards that starts as an empty list rather than null.
 */
package com.pelriria.android.app.ui.payment

import com.garrelor.domain.model.CreditCard
import kotlinx.coroutines.flow.MutableStateFlow

object CardsInitializer : () -> MutableStateFlow<List<CreditCard>?> {
    override fun invoke(): MutableStateFlow<List<CreditCard>?> = MutableStateFlow(listOf())
}
