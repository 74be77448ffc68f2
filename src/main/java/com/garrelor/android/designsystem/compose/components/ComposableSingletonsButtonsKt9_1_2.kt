/*
 * Singleton click callback, and its invoke does nothing when called.
 */
package com.garrelor.android.designsystem.compose.components

internal object ComposableSingletonsButtonsKt9_1_2 : () -> Unit {
  public override fun invoke() {
  }
}
