package com.garrelor.android.designsystem.compose.components

/**
 * Stateless no-op passed as the disabled default button's click callback.
 */
internal object ComposableSingletonsButtonsKt8_1_3 : () -> Unit {
  public override fun invoke() {
  }
}
