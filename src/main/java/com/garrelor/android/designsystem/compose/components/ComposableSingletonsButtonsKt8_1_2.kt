package com.garrelor.android.designsystem.compose.components

/**
 * Stateless no-op passed as the image default button's click callback.
 */
internal object ComposableSingletonsButtonsKt8_1_2 : () -> Unit {
  public override fun invoke() {
  }
}
