/*
 * Password errors: below the minimum length, or missing required character kinds.
 */
package com.garrelor.android.designsystem.utils

sealed class PasswordErrorState : GenericErrorState() {
    object TooShort : PasswordErrorState()
    object TooWeak : PasswordErrorState()
}
