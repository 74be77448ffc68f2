package com.garrelor.android.designsystem.compose.components

/**
 * Stateless no-op passed as the Normal hollow button's click callback.
 */
internal object ComposableSingletonsButtonsKt7_1_1 : () -> Unit {
  public override fun invoke() {
  }
}
