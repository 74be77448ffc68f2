/*
 * Stateless singleton String callback that ignores its argument and returns Unit.
 */
package com.pelriria.android.app.ui.user.auth

internal object SignUpBodyLambda1 : Function1<String, Unit> {
  override fun invoke(it: String) {
  }
}
