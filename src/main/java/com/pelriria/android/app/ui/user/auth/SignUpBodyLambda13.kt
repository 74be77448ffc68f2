/*
 * Stateless Int callback object; any index, including negative ones, is ignored.
 */
package com.pelriria.android.app.ui.user.auth

internal object SignUpBodyLambda13 : Function1<Int, Unit> {
  override fun invoke(index: Int) {
  }
}
