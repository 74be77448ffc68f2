/*
 * Singleton zero-argument callback; invoking it has no effect and keeps no state.
 */
package com.pelriria.android.app.ui.user.auth

internal object SignUpBodyLambda11 : Function0<Unit> {
  override fun invoke() {
  }
}
