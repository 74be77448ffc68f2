/*
 * Links only a composable's start edge to its parent's start. All other edges stay unconstrained.
 */
package com.pelriria.android.app.ui.user.profile

import androidx.constraintlayout.compose.ConstrainScope

internal object MyProfileHeaderStartConstraint {

    fun ConstrainScope.anchorToParent() {
        start.linkTo(parent.start)
    }
}
