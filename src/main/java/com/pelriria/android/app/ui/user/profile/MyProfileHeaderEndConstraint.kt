/*
 * Places a composable relative to a given reference: vertically centered on the reference's top
 * edge, with its start linked to the reference's end. Other edges are left unconstrained.
 */
package com.pelriria.android.app.ui.user.profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal data class MyProfileHeaderEndConstraint(
    val reference: ConstrainedLayoutReference,
) {

    fun ConstrainScope.anchorToReference() {
        centerAround(reference.top)
        start.linkTo(reference.end)
    }
}
