/*
 * Positions the input row 8dp after the icon's end and stretches it to the parent end with
 * fillToConstraints, choosing its top anchor from hasValue.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class AppointmentInputConstraints(
    private val iconReference: ConstrainedLayoutReference,
    private val hasValue: Boolean,
    private val labelReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(iconReference.end, 8.dp)
        // With hasValue true the hint is not composed, so the row rises to the parent top; with
        // false it sits below the hint's bottom.
        constrainScope.top.linkTo(
            if (hasValue) {
                constrainScope.parent.top
            } else {
                labelReference.bottom
            },
        )
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.width = Dimension.fillToConstraints
    }
}
