package com.garrelor.android.designsystem.compose.components

/**
 * Stateless no-op passed as the Medium hollow button's click callback.
 */
internal object ComposableSingletonsButtonsKt7_1_2 : () -> Unit {
  public override fun invoke() {
  }
}
