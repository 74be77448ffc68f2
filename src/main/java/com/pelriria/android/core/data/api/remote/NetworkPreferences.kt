/*
 * Keeps the remote language, country, currency and app version as strings in a private
 * SharedPreferences file. Each setter writes through the shared savePreference helper, and each
 * getter returns null until its key has been set.
 */
package com.pelriria.android.core.data.api.remote

import android.content.Context
import android.content.SharedPreferences

class NetworkPreferences(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun setRemoteLanguage(language: String) {
        savePreference(prefs, KEY_REMOTE_LANGUAGE, language)
    }

    fun getRemoteLanguage(): String? {
        return prefs.getString(KEY_REMOTE_LANGUAGE, null)
    }

    fun setRemoteCountry(country: String) {
        savePreference(prefs, KEY_REMOTE_COUNTRY, country)
    }

    fun getRemoteCountry(): String? {
        return prefs.getString(KEY_REMOTE_COUNTRY, null)
    }

    fun setRemoteCurrency(currency: String) {
        savePreference(prefs, KEY_REMOTE_CURRENCY, currency)
    }

    fun getRemoteCurrency(): String? {
        return prefs.getString(KEY_REMOTE_CURRENCY, null)
    }

    fun setAppVersion(version: String) {
        savePreference(prefs, KEY_APP_VERSION, version)
    }

    fun getAppVersion(): String? {
        return prefs.getString(KEY_APP_VERSION, null)
    }

    /**
     * apply() updates the in-memory preferences immediately and writes to disk in the background.
     * A getter called right after a setter sees the new value even while the disk write may still
     * be pending.
     */
    private fun savePreference(prefs: SharedPreferences, key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    companion object {
        private const val NAME = "network_preferences"
        private const val KEY_REMOTE_COUNTRY = "remote_country"
        private const val KEY_REMOTE_CURRENCY = "remote_currency"
        private const val KEY_REMOTE_LANGUAGE = "remote_language"
        private const val KEY_APP_VERSION = "app_version"
    }
}
