/*
 * Stores up to two favourite service types per email in the default shared preferences, as one
 * comma-separated string whose key is a fixed prefix plus the email. Both writers read the current
 * list through getFavorites, change it in memory, and write the whole string back with apply. That
 * write reaches disk asynchronously.
 */
package com.garrelor.android.core.ui.utils

import android.content.Context
import androidx.preference.PreferenceManager
import com.pelriria.android.core.domain.model.ServiceType

object PreferencesUtils {

    private const val favoritesKeyPrefix = "prefs.key.userFavoritesServices."

    fun getFavorites(context: Context, email: String): List<ServiceType> {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        var outputFavorites: List<ServiceType>? = null
        // Read prefs
        prefs.getString(favoritesKeyPrefix + email, null)?.let { servicesString ->
            outputFavorites = servicesString.split(",").mapNotNull {
                try {
                    // joinToString's default separator is ", ", so trim removes the leading space
                    // before valueOf. Unknown names throw and are dropped, so stale entries
                    // disappear on read.
                    if (it.isNotEmpty()) ServiceType.valueOf(it.trim()) else null
                } catch (e: Exception) {
                    null
                }
            }
        }
        // A missing key yields an empty list.
        return outputFavorites ?: listOf()
    }

    fun addFavorite(context: Context, email: String, value: ServiceType): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val favorites = getFavorites(context, email).toMutableList()

        if (favorites.contains(value)) {
            return false
        }

        // At the cap of two, a new favourite is refused rather than replacing an existing one.
        if (favorites.size >= 2) {
            return false
        }

        favorites.add(value)
        val editor = prefs.edit()

        editor.putString(favoritesKeyPrefix + email, favorites.take(2).map { it.name }.joinToString())
        editor.apply()
        return true
    }

    fun removeFavorite(context: Context, email: String, value: ServiceType): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val favorites = getFavorites(context, email).toMutableList()
        // Removes only the first matching entry, and writes nothing if no entry matched.
        val didRemove = favorites.remove(value)
        if (!didRemove) {
            return false
        }

        val editor = prefs.edit()
        editor.putString(favoritesKeyPrefix + email, favorites.take(2).map { it.name }.joinToString())
        editor.apply()
        return true
    }
}
