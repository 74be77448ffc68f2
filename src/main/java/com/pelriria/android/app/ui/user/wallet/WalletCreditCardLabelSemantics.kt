package com.pelriria.android.app.ui.user.wallet

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics applied to the credit card label composable, in the content.
 */
internal object WalletCreditCardLabelSemantics {
    /*
     * Applies the credit card label composable semantics in the content.
     */
    fun applySemantics(semantics: SemanticsPropertyReceiver) {
        // No own semantics, so, nothing to do.
    }
}
