/*
 * Shared constraint block that pins a composable to the parent's top and stretches it across the
 * parent's full width, leaving its height unset.
 */
package com.pelriria.android.app.ui.user.pass

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object PassOfferTopConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            width = Dimension.fillToConstraints
            linkTo(parent.start, parent.end)
            top.linkTo(parent.top)
        }
    }
}
