/*
 * Wraps a callback so that each call of the wrapper runs it once.
 */
package com.pelriria.android.app.ui.user.wallet

private class WalletScreenBodyClickAction(private val onClick: () -> Unit) {
    operator fun invoke() {
        onClick()
    }
}
