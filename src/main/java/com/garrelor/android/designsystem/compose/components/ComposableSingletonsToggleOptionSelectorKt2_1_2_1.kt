/*
 * This Boolean callback sets the shared selection to index 1 for any value it receives, so true
 * and false both pick the second option.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.MutableState

internal class ComposableSingletonsToggleOptionSelectorKt2_1_2_1(
    private val state: MutableState<Int?>,
  ) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean): Unit = selectSecond(it)

    fun selectSecond(it: Boolean) {
      state.value = 1
    }
}
