/*
 * Singleton Boolean callback that ignores the checked value it is given.
 */
package com.pelriria.android.app.ui.user.auth

internal object SignUpBodyLambda7 : Function1<Boolean, Unit> {
  override fun invoke(checked: Boolean) {
  }
}
