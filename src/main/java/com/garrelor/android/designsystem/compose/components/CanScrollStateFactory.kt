package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A `() -> MutableState<Boolean>` that creates a [MutableState] initialized to `false`.
 */
internal object CanScrollStateFactory : () -> MutableState<Boolean> {
    /**
     * Each call returns a new state starting at false, so no state is shared.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
