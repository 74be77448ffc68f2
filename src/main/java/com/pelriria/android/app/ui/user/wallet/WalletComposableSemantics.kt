package com.pelriria.android.app.ui.user.wallet

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics applied to the wallet composable.
 */
internal object WalletComposableSemantics {

    /**
     * Applies the wallet composable semantics.
     */
    fun applySemantics(semantics: SemanticsPropertyReceiver) {
        // No own semantics, so, nothing to do.
    }
}
