/*
 * Singleton Boolean callback whose invoke delegates to an empty onToggle.
 */
package com.pelriria.android.app.ui.user.auth

internal object SignUpForm9 : (Boolean) -> Unit {
    fun onToggle(value: Boolean) {}

    override fun invoke(value: Boolean) = onToggle(value)
}
