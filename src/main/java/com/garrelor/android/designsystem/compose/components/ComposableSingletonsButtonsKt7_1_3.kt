package com.garrelor.android.designsystem.compose.components

/**
 * Stateless no-op passed as the Mini hollow button's click callback.
 */
internal object ComposableSingletonsButtonsKt7_1_3 : () -> Unit {
  public override fun invoke() {
  }
}
