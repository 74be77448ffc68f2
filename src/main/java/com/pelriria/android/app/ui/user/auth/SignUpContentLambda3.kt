/*
 * String callback object whose invoke has an empty body and no state.
 */
package com.pelriria.android.app.ui.user.auth

internal object SignUpContentLambda3 : Function1<String, Unit> {
  override fun invoke(it: String) {
  }
}
