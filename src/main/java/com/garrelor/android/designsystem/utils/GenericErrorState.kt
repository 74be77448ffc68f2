/*
 * Error states for a missing value (Empty) or malformed input (Syntax); both count as
 * ValidableState errors.
 */
package com.garrelor.android.designsystem.utils

sealed class GenericErrorState : ValidableState.Error() {
    object Empty : GenericErrorState()
    object Syntax : GenericErrorState()
}
