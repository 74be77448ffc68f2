/*
 * Creates a MutableStateFlow holding no selected card, and each call returns a new, independent
 * flow.
 */
package com.pelriria.android.app.ui.payment

import com.garrelor.domain.model.CreditCard
import kotlinx.coroutines.flow.MutableStateFlow

internal object SelectedCardStateFactory : () -> MutableStateFlow<CreditCard?> {
    override fun invoke(): MutableStateFlow<CreditCard?> = MutableStateFlow(null)
}
