/*
 * Stateless singleton that takes a String and ignores it completely.
 */
package com.pelriria.android.app.ui.user.auth

internal object SignUpContentLambda4 : Function1<String, Unit> {
  override fun invoke(it: String) {
  }
}
