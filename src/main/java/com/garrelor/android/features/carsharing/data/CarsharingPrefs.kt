/*
 * Stores carsharing settings in the app's default shared preferences. Each setter writes one value
 * and commits it asynchronously. Each getter reads the value back, or a fixed fallback when
 * nothing has been written yet.
 */
package com.garrelor.android.features.carsharing.data

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

class CarsharingPrefs(context: Context) {
    companion object {
        private const val showCsStartClKey = "show_cs_start_cl"
        private const val showCsEndClKey = "show_cs_end_cl"
        private const val nowMapCsClusterEnabledKey = "now_map_cs_cluster_enabled"
        private const val csSharedPrefsName = "cs_shared_prefs"
        private const val csRemoteMarkerEnableKey = "cs_remote_marker_enable"
        private const val vehicleSearchBoundLimitKey = "vehicle_search_bound_limit"
        private const val startingCarsharingInformationsLastShowDateKey = "starting_carsharing_informations_last_show_date"
    }

    /**
     * Backed by the default preference file, so these keys share a namespace with any other
     * settings stored in that file.
     */
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun setVehicleSearchBoundLimit(vehicleSearchBoundLimit: Int) {
        // Inside this block, apply() with no argument is the editor's asynchronous commit, not
        // Kotlin's scope function. The call returns before the write reaches disk, but reads
        // through the same preferences see the new value at once.
        preferences.edit().apply {
            putInt(vehicleSearchBoundLimitKey, vehicleSearchBoundLimit)
            apply()
        }
    }

    fun setNowMapCsClusterEnabled(enable: Boolean) {
        preferences.edit().apply {
            putBoolean(nowMapCsClusterEnabledKey, enable)
            apply()
        }
    }

    fun setStartingCarsharingInformationsLastShowDate(date: Long) {
        preferences.edit().apply {
            putLong(startingCarsharingInformationsLastShowDateKey, date)
            apply()
        }
    }

    fun setCsRemoteMarkerEnable(enable: Boolean) {
        preferences.edit().apply {
            putBoolean(csRemoteMarkerEnableKey, enable)
            apply()
        }
    }

    fun setShowCsEndCl(showCsEndCl: Boolean) {
        preferences.edit().apply {
            putBoolean(showCsEndClKey, showCsEndCl)
            apply()
        }
    }

    fun getVehicleSearchBoundLimit(): Int {
        // Falls back to 15000 until a limit has been stored.
        return preferences.getInt(vehicleSearchBoundLimitKey, 15000)
    }

    fun getNowMapCsClusterEnabled(): Boolean {
        // Defaults to true, as do the other two boolean getters, so these switches are on until
        // someone stores false.
        return preferences.getBoolean(nowMapCsClusterEnabledKey, true)
    }

    fun getStartingCarsharingInformationsLastShowDate(): Long {
        // Returns 0 when no date has been stored, which callers cannot tell apart from a stored 0.
        return preferences.getLong(startingCarsharingInformationsLastShowDateKey, 0)
    }

    fun getCsRemoteMarkerEnable(): Boolean {
        return preferences.getBoolean(csRemoteMarkerEnableKey, true)
    }

    fun getShowCsEndCl(): Boolean {
        return preferences.getBoolean(showCsEndClKey, true)
    }
}
