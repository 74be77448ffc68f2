/*
 * Stateless singleton no-argument callback whose invoke body is empty.
 */
package com.pelriria.android.app.ui.user.auth

internal object SignUpBodyLambda15 : Function0<Unit> {
  override fun invoke() {
  }
}
