package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/**
 * Used only while hasValue is false, because the hint is not emitted otherwise.
 */
internal class AppointmentLabelConstraints(
    private val iconReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // Offset of 8f from iconReference keeps the hint apart from the icon.
        VerticalAnchorable.DefaultImpls.a(constrainScope.F(), iconReference.i(), Dp.g(8f), 0.0f, 4, null)
        // The horizontal anchor links to the parent, not to the input, so the hint does not depend
        // on where the input sits.
        HorizontalAnchorable.DefaultImpls.a(constrainScope.H(), constrainScope.x().n(), 0.0f, 0.0f, 6, null)
    }
}
