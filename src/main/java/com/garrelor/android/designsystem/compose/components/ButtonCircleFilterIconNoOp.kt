/*
 * A private callback object that takes no arguments and does nothing when invoked.
 */
package com.garrelor.android.designsystem.compose.components

private object ButtonCircleFilterIconNoOp : () -> Unit {
  override fun invoke() { }
}
