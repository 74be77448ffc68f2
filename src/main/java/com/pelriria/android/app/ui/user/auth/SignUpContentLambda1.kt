/*
 * Stateless singleton String callback that ignores its text argument entirely.
 */
package com.pelriria.android.app.ui.user.auth

internal object SignUpContentLambda1 : Function1<String, Unit> {
  override fun invoke(it: String) {
  }
}
