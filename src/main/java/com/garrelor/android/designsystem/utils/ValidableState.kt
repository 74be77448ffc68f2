/*
 * Validation outcome: Neutral (the wrappers' default), Valid, or Error. Error is open, so
 * GenericErrorState and its subclasses satisfy isError().
 */
package com.garrelor.android.designsystem.utils

sealed class ValidableState {
    object Neutral : ValidableState()

    open class Error : ValidableState()

    object Valid : ValidableState()

    fun isError(): Boolean {
        return this is Error
    }

    fun isValid(): Boolean {
        return this is Valid
    }

}
