/*
 * Singleton String callback; calling it any number of times changes nothing.
 */
package com.pelriria.android.app.ui.user.auth

internal object SignUpBodyLambda6 : Function1<String, Unit> {
  override fun invoke(it: String) {
  }
}
