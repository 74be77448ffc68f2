/*
 * Immutable state of a boolean selector, with its validation state and an optional error resource.
 */
package com.garrelor.android.designsystem.utils

import androidx.annotation.StringRes

data class SelectorWrapper(
    val value: Boolean = false,
    val state: ValidableState = ValidableState.Neutral,
    @StringRes
    val errorId: Int? = null
)
