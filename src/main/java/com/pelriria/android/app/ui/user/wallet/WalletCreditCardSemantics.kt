package com.pelriria.android.app.ui.user.wallet

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics applied to the credit card composable in the wallet screen.
 */
internal object WalletCreditCardSemantics {

    /*
     * Applies the credit card composable semantics in the wallet composable.
     */
    fun applySemantics(semantics: SemanticsPropertyReceiver) {
        // No own semantics, so, nothing to do.
    }
}
