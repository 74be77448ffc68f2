/*
 * Places the hint 8dp after the icon's end at the parent's top, so it starts at the same
 * horizontal offset as the input row.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class AppointmentLabelConstraints(
    private val iconReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(iconReference.end, 8.dp)
        constrainScope.top.linkTo(constrainScope.parent.top)
    }
}
