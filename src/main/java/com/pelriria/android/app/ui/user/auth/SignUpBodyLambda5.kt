/*
 * Stateless singleton that takes a String and returns Unit with no effect.
 */
package com.pelriria.android.app.ui.user.auth

internal object SignUpBodyLambda5 : Function1<String, Unit> {
  override fun invoke(it: String) {
  }
}
