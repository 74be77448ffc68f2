package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/**
 * hasValue is one of the cache keys, so flipping it builds a new instance and switches the anchor
 * below.
 */
internal class AppointmentInputConstraints(
    private val iconReference: ConstrainedLayoutReference,
    private val hasValue: Boolean,
    private val labelReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        VerticalAnchorable.DefaultImpls.a(constrainScope.F(), iconReference.i(), Dp.g(8f), 0.0f, 4, null)
        // With a value, the input links to the parent. Without one, it links to labelReference so
        // that it stacks against the hint.
        HorizontalAnchorable.DefaultImpls.a(
            constrainScope.H(),
            if (hasValue) {
                constrainScope.x().n()
            } else {
                labelReference.g()
            },
            0.0f,
            0.0f,
            6,
            null,
        )
        // The second vertical anchor goes to the parent, so the input spans from the icon offset
        // to the parent.
        VerticalAnchorable.DefaultImpls.a(constrainScope.t(), constrainScope.x().i(), 0.0f, 0.0f, 6, null)
        constrainScope.l0(
            Dimension.a.a(),
        )
    }
}
