/*
 * Immutable text-field state: the entered value, its validation state, an optional error string
 * resource, and the validator that validate() runs on the value.
 */
package com.garrelor.android.designsystem.utils

import androidx.annotation.StringRes

data class InputWrapper(
    val value: String = "",
    val state: ValidableState = ValidableState.Neutral,
    @StringRes
    val errorId: Int? = null,
    val validator: (value: String, extra: String?) -> ValidableState = { _, _ -> ValidableState.Neutral }
)
