/*
 * Singleton Float callback that ignores the value, including NaN or infinite input.
 */
package com.pelriria.android.app.ui.user.auth

internal object SignUpBodyLambda18 : Function1<Float, Unit> {
  override fun invoke(value: Float) {
  }
}
