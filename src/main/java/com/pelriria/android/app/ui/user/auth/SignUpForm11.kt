/*
 * Singleton Int callback whose invoke forwards to an empty onIndexChange.
 */
package com.pelriria.android.app.ui.user.auth

internal object SignUpForm11 : (Int) -> Unit {
    fun onIndexChange(index: Int) {}

    override fun invoke(index: Int) = onIndexChange(index)
}
