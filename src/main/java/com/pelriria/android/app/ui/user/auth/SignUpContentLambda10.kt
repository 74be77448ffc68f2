/*
 * Singleton no-argument callback whose invoke returns immediately with no effect.
 */
package com.pelriria.android.app.ui.user.auth

internal object SignUpContentLambda10 : Function0<Unit> {
  override fun invoke() {
  }
}
