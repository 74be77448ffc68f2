/*
 * A private semantics block that sets no properties on the receiver it is given.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private object DefaultButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver) {

  }
}
