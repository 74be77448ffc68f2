/*
 * String callback object whose invoke ignores its argument and keeps no state.
 */
package com.pelriria.android.app.ui.user.auth

internal object SignUpBodyLambda4 : Function1<String, Unit> {
  override fun invoke(it: String) {
  }
}
