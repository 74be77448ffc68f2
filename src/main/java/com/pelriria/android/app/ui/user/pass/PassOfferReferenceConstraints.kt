/*
 * Makes a composable fill the parent's full width and, vertically, stretch from 24 dp below the
 * top of the given reference down to that reference's bottom.
 */
package com.pelriria.android.app.ui.user.pass

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class PassOfferReferenceConstraints(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            width = Dimension.fillToConstraints
            linkTo(parent.start, parent.end)
            height = Dimension.fillToConstraints
            linkTo(reference.top, reference.bottom, topMargin = 24.dp)
        }
    }
}
