/*
 * Singleton String callback that drops whatever text it receives, doing nothing.
 */
package com.pelriria.android.app.ui.user.auth

internal object SignUpContentLambda2 : Function1<String, Unit> {
  override fun invoke(it: String) {
  }
}
