/*
 * Stateless singleton String callback; the received text is dropped without any effect.
 */
package com.pelriria.android.app.ui.user.auth

internal object SignUpBodyLambda2 : Function1<String, Unit> {
  override fun invoke(it: String) {
  }
}
