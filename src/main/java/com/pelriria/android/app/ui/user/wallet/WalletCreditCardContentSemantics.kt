package com.pelriria.android.app.ui.user.wallet

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics applied to the credit card content composable, in the row.
 */
internal object WalletCreditCardContentSemantics {

    /*
     * Applies the credit card content composable semantics in the row.
     */
    fun applySemantics(semantics: SemanticsPropertyReceiver) {
        // No own semantics, so, nothing to do.
    }
}
