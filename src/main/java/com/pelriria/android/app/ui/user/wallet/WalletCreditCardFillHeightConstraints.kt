package com.pelriria.android.app.ui.user.wallet

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Fill constraints applied to the credit card content composable.
 */
internal class WalletCreditCardFillHeightConstraints(private val reference: ConstrainedLayoutReference) {

    /*
     * Fills the width between the reference's start and end, with a bottom margin.
     */
    fun ConstrainScope.constrainFillHeight() {
        // The width spans the reference's full start-to-end range, with no margins.
        width = Dimension.fillToConstraints
        linkTo(reference.start, reference.end)
        // Only the bottom is linked, 20.dp above the reference's bottom edge.
        bottom.linkTo(reference.bottom, 20.dp)
    }
}
