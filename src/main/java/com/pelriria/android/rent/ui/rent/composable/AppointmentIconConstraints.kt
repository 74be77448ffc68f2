package com.pelriria.android.rent.ui.rent.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/**
 * Cached in AppointmentContent keyed on inputReference, so a new instance is built only when that
 * reference changes.
 */
internal class AppointmentIconConstraints(
    private val inputReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * One vertical anchor links to the parent, and both horizontal anchors follow inputReference,
     * so the icon moves with the input row.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        VerticalAnchorable.DefaultImpls.a(constrainScope.F(), constrainScope.x().l(), 0.0f, 0.0f, 6, null)
        HorizontalAnchorable.DefaultImpls.a(constrainScope.H(), inputReference.n(), 0.0f, 0.0f, 6, null)
        HorizontalAnchorable.DefaultImpls.a(constrainScope.s(), inputReference.g(), 0.0f, 0.0f, 6, null)
    }
}
