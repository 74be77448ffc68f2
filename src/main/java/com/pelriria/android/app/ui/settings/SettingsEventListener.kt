package com.pelriria.android.app.ui.settings

/**
 * The host of SettingsFragment: it signs the user out, or clears the app's preferences and the
 * local account after the account was deleted.
 */
interface SettingsEventListener {
    fun onLogoutClick()

    fun onSettingsReset()
}
