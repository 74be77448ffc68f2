/*
 * Stateless singleton no-argument callback whose invoke does nothing when called.
 */
package com.pelriria.android.app.ui.user.auth

internal object SignUpBodyLambda10 : Function0<Unit> {
  override fun invoke() {
  }
}
