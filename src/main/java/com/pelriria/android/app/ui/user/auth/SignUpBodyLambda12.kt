/*
 * Singleton Int callback that discards the index it receives and does nothing.
 */
package com.pelriria.android.app.ui.user.auth

internal object SignUpBodyLambda12 : Function1<Int, Unit> {
  override fun invoke(index: Int) {
  }
}
