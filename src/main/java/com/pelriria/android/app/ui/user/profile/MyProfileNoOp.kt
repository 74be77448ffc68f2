/*
 * A singleton () -> Unit whose invoke does nothing, for places that need a non-null callback.
 */
package com.pelriria.android.app.ui.user.profile

internal object MyProfileNoOp: () -> Unit {
    override fun invoke() {}
}
