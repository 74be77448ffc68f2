/*
 * Immutable spinner state: value defaults to -1 and state to Neutral, with an optional error
 * resource.
 */
package com.garrelor.android.designsystem.utils

import androidx.annotation.StringRes

data class SpinnerWrapper(
    val value: Int = -1,
    val state: ValidableState = ValidableState.Neutral,
    @StringRes
    val errorId: Int? = null,
)
