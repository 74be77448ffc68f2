package com.pelriria.android.app.ui.user.wallet

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Fill width constraints applied to the credit card content composable.
 */
internal class WalletCreditCardFillWidthConstraints(private val reference: ConstrainedLayoutReference) {

    /*
     * Constrain the credit card content composable to fill the width.
     */
    fun ConstrainScope.constrainFillWidth() {
        // The width spans the start-to-end link below, less both 20.dp margins.
        width = Dimension.fillToConstraints

        // Linking both top and bottom centres it vertically in the parent.
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)

        linkTo(reference.start, reference.end, startMargin = 20.dp, endMargin = 20.dp)
    }
}
