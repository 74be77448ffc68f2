/*
 * Holds one sign-up form model and thirteen callbacks. When Content is composed, it hands all of
 * them unchanged to showSignUpContent under the same parameter names.
 */
package com.pelriria.android.app.ui.user.auth

import androidx.compose.runtime.Composable

/**
 * The callbacks are grouped by argument type: six take String text, three a Boolean checked state,
 * two take nothing and two an Int index. None is invoked here.
 */
internal class SignUpBodyContent(
  private val model: SignUpFormUiModel,
  private val onValueChange1: (String) -> Unit,
  private val onValueChange2: (String) -> Unit,
  private val onValueChange3: (String) -> Unit,
  private val onValueChange4: (String) -> Unit,
  private val onValueChange5: (String) -> Unit,
  private val onValueChange6: (String) -> Unit,
  private val onCheckedChange1: (Boolean) -> Unit,
  private val onCheckedChange2: (Boolean) -> Unit,
  private val onCheckedChange3: (Boolean) -> Unit,
  private val onAction1: () -> Unit,
  private val onAction2: () -> Unit,
  private val onIndexChange1: (Int) -> Unit,
  private val onIndexChange2: (Int) -> Unit,
) {
  /**
   * Content must be called from a composable context. It renders only what showSignUpContent
   * renders.
   */
  @Composable
  public fun Content(): Unit {
    // Named arguments bind each handler to its matching slot, so reordering parameters cannot
    // silently swap two handlers of the same type.
    showSignUpContent(model = model, onValueChange1 =
        onValueChange1, onValueChange2 = onValueChange2, onValueChange3 = onValueChange3,
        onValueChange4 = onValueChange4, onValueChange5 = onValueChange5, onValueChange6 =
        onValueChange6, onCheckedChange1 = onCheckedChange1, onCheckedChange2 = onCheckedChange2,
        onCheckedChange3 = onCheckedChange3, onAction1 = onAction1, onAction2 = onAction2,
        onIndexChange1 = onIndexChange1, onIndexChange2 = onIndexChange2)
  }
}
