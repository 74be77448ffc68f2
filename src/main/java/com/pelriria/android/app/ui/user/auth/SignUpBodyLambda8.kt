/*
 * Stateless Boolean callback object; true and false are both discarded alike.
 */
package com.pelriria.android.app.ui.user.auth

internal object SignUpBodyLambda8 : Function1<Boolean, Unit> {
  override fun invoke(checked: Boolean) {
  }
}
