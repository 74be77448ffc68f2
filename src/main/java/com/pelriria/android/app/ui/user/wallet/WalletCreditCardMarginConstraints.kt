package com.pelriria.android.app.ui.user.wallet

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Margin constraints applied to the credit card content composable.
 */
internal class WalletCreditCardMarginConstraints(private val reference: ConstrainedLayoutReference) {

    /*
     * Constrains the composable to the top and end of the reference, with margins.
     */
    fun ConstrainScope.constrainWithMargins() {
        // Top and end are both inset 20.dp inside the reference, which places the composable in
        // its top-end corner.
        top.linkTo(reference.top, 20.dp)
        end.linkTo(reference.end, 20.dp)
    }
}
