/*
 * Singleton that accepts a checked Boolean and performs no action with it.
 */
package com.pelriria.android.app.ui.user.auth

internal object SignUpBodyLambda9 : Function1<Boolean, Unit> {
  override fun invoke(checked: Boolean) {
  }
}
