package com.pelriria.android.app.ui.user.wallet

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraints applied to the credit card content composable.
 */
internal object WalletCreditCardConstraints {

    /*
     * Anchors the composable to the top and start of its parent.
     */
    fun ConstrainScope.constrainAnchors() {
        // Only top and start are linked, so the composable keeps its own size.
        top.linkTo(parent.top)
        start.linkTo(parent.start)
    }
}
