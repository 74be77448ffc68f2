/*
 * Singleton that accepts an Int index and performs no work with it.
 */
package com.pelriria.android.app.ui.user.auth

internal object SignUpBodyLambda14 : Function1<Int, Unit> {
  override fun invoke(index: Int) {
  }
}
