/*
 * This Boolean callback sets the shared selection to index 0 for any value it receives, so true
 * and false both pick the first option.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.MutableState

internal class ComposableSingletonsToggleOptionSelectorKt2_1_1_1(
    private val state: MutableState<Int?>,
  ) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean): Unit = selectFirst(it)

    fun selectFirst(it: Boolean) {
      state.value = 0
    }
}
