package com.garrelor.android.designsystem.compose.components

/**
 * Stateless no-op passed as the disabled image button's click callback.
 */
internal object ComposableSingletonsButtonsKt8_1_4 : () -> Unit {
  public override fun invoke() {
  }
}
