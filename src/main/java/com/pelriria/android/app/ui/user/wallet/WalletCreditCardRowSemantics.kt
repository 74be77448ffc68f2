package com.pelriria.android.app.ui.user.wallet

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics applied to the credit card row composable.
 */
internal object WalletCreditCardRowSemantics {

    /*
     * Applies the credit card row composable semantics.
     */
    fun applySemantics(semantics: SemanticsPropertyReceiver) {
        // No own semantics, so, nothing to do.
    }
}
