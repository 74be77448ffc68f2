package com.garrelor.android.designsystem.compose.components

/**
 * Stateless no-op passed as the first default button's click callback.
 */
internal object ComposableSingletonsButtonsKt8_1_1 : () -> Unit {
  public override fun invoke() {
  }
}
