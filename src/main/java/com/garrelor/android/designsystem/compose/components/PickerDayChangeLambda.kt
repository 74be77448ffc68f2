package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.MutableState

/**
 * Hands each picked value, with the held state, to updateSelectedValue.
 */
internal class PickerDayChangeLambda(private val state: MutableState<Int>) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        `ComposableSingletons$PickerKt$1`.updateSelectedValue(this.state, value)
    }
}
