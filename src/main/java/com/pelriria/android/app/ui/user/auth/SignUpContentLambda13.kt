/*
 * Stateless Int callback object; every index value is ignored without effect.
 */
package com.pelriria.android.app.ui.user.auth

internal object SignUpContentLambda13 : Function1<Int, Unit> {
  override fun invoke(index: Int) {
  }
}
