/*
 * Persists a single boolean flag for manual sorting in the default shared preferences; each call
 * looks the preferences up from the given context, so the object holds no state of its own.
 */
package com.garrelor.android.features.cmc.data.api.sharedPreferences

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.edit
import androidx.preference.PreferenceManager

@StabilityInferred(parameters = 0)
object PreferencesUtils {
    private const val manuallySortKey: String = "prefs.key.cmcServicesManuallySort"

    fun isManuallySortEnabled(context: Context): Boolean {
        val sharedPrefs =
            PreferenceManager.getDefaultSharedPreferences(context)
        // Reads false until the flag has first been written.
        return sharedPrefs.getBoolean(manuallySortKey, false)
    }

    fun setManuallySortEnabled(context: Context, value: Boolean) {
        val sharedPrefs =
            PreferenceManager.getDefaultSharedPreferences(context)
        sharedPrefs.edit {
            putBoolean(manuallySortKey, value)
        }
    }
}
