/*
 * Passes each possibly-null menu state to MainActivity.toggleMainMenu for the activity given at
 * construction.
 */
package com.pelriria.android.app.ui

internal class MenuStateObserver(private val activity: MainActivity) : (Boolean?) -> Unit {

    override fun invoke(isOpen: Boolean?) {
        observeMenuState(isOpen)
    }

    fun observeMenuState(isOpen: Boolean?) = MainActivity.toggleMainMenu(activity, isOpen)
}
