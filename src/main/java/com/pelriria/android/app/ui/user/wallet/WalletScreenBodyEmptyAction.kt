/*
 * Gives a callable object whose invoke does nothing and returns Unit.
 */
package com.pelriria.android.app.ui.user.wallet

private object WalletScreenBodyEmptyAction {

    operator fun invoke() {
        // No action.
    }
}
