/*
 * Singleton Int callback that discards its index and returns Unit.
 */
package com.pelriria.android.app.ui.user.auth

internal object SignUpContentLambda12 : Function1<Int, Unit> {
  override fun invoke(index: Int) {
  }
}
