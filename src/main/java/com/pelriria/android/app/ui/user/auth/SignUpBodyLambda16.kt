/*
 * Zero-argument singleton callback that returns Unit without doing anything.
 */
package com.pelriria.android.app.ui.user.auth

internal object SignUpBodyLambda16 : Function0<Unit> {
  override fun invoke() {
  }
}
