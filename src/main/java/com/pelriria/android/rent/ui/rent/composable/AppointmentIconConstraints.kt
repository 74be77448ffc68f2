/*
 * Anchors the location icon to the parent's start and centres it vertically on the input row by
 * linking its top and bottom to the input's top and bottom.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class AppointmentIconConstraints(
    private val inputReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.top.linkTo(inputReference.top)
        constrainScope.bottom.linkTo(inputReference.bottom)
    }
}
