/*
 * Zero-argument callback object that does nothing and holds no state.
 */
package com.pelriria.android.app.ui.user.auth

internal object SignUpContentLambda11 : Function0<Unit> {
  override fun invoke() {
  }
}
