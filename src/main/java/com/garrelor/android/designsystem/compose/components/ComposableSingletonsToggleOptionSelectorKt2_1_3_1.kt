/*
 * This Boolean callback sets the shared selection to index 2 for any value it receives, so true
 * and false both pick the third option.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.MutableState

internal class ComposableSingletonsToggleOptionSelectorKt2_1_3_1(
    private val state: MutableState<Int?>,
  ) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean): Unit = selectThird(it)

    fun selectThird(it: Boolean) {
      state.value = 2
    }
}
