/*
 * Singleton string callback whose invoke forwards to an empty onValueChange.
 */
package com.pelriria.android.app.ui.user.auth

internal object SignUpForm1 : (String) -> Unit {
    fun onValueChange(value: String) {}

    override fun invoke(value: String) = onValueChange(value)
}
