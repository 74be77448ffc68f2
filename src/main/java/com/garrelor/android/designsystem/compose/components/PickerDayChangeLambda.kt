package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.MutableState

/**
 * Writes each picked value into the held state.
 */
internal class PickerDayChangeLambda(private val state: MutableState<Int>) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        this.state.value = value
    }
}
