/*
 * Stores the app version and the server-side language, country and currency as strings in a
 * private SharedPreferences file. Each getter returns null until its setter has run at least once.
 * Remote writes the language, country and currency through updateLocaleInfos and reads them back
 * through its server properties.
 */
package com.pelriria.android.core.data.source.remote

import android.content.Context
import android.content.SharedPreferences

class NetworkPreferences(context: Context) {
    private val sharedPref: SharedPreferences = context.getSharedPreferences(
        NAME,
        Context.MODE_PRIVATE
    )

    fun getAppVersion(): String? {
        return sharedPref.getString(KEY_APP_VERSION, null)
    }

    fun getRemoteCountry(): String? {
        return sharedPref.getString(KEY_REMOTE_COUNTRY, null)
    }

    fun getRemoteCurrency(): String? {
        return sharedPref.getString(KEY_REMOTE_CURRENCY, null)
    }

    fun getRemoteLanguage(): String? {
        return sharedPref.getString(KEY_REMOTE_LANGUAGE, null)
    }

    fun setAppVersion(version: String) {
        setString(sharedPref, KEY_APP_VERSION, version)
    }

    fun setRemoteCountry(country: String) {
        setString(sharedPref, KEY_REMOTE_COUNTRY, country)
    }

    fun setRemoteCurrency(currency: String) {
        setString(sharedPref, KEY_REMOTE_CURRENCY, currency)
    }

    fun setRemoteLanguage(language: String) {
        setString(sharedPref, KEY_REMOTE_LANGUAGE, language)
    }

    /**
     * apply() updates the in-memory map at once and writes to disk in the background, so a getter
     * called right after a setter already sees the new value.
     */
    private fun setString(preferences: SharedPreferences, key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    companion object {
        private const val KEY_APP_VERSION = "app_version"
        private const val KEY_REMOTE_LANGUAGE = "remote_language"
        private const val KEY_REMOTE_CURRENCY = "remote_currency"
        private const val KEY_REMOTE_COUNTRY = "remote_country"
        private const val NAME = "network_preferences"
    }
}
