/*
 * Forwards every availability value, null included, unchanged to handlePassOfferAvailable.
 */
package com.pelriria.android.app.ui.navigation.menu

internal class PassOfferHandler(private val fragment: MainMenuFragment) : (Boolean?) -> Unit {
    override fun invoke(available: Boolean?) {
        fragment.handlePassOfferAvailable(available)
    }

}
