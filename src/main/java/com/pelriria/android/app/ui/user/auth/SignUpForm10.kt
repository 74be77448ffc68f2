/*
 * Singleton no-argument callback whose invoke calls an empty onClick.
 */
package com.pelriria.android.app.ui.user.auth

internal object SignUpForm10 : () -> Unit {
    fun onClick() {}

    override fun invoke() = onClick()
}
