/*
 * Singleton String callback that accepts any text, even empty, and does nothing.
 */
package com.pelriria.android.app.ui.user.auth

internal object SignUpBodyLambda3 : Function1<String, Unit> {
  override fun invoke(it: String) {
  }
}
