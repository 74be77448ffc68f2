/*
 * Exposes the app's default shared preferences as typed properties for the carsharing map and
 * vehicle-search settings. Each getter reads its key and falls back to a fixed default when
 * nothing is stored. Each setter writes through an edit block, which applies the change in memory
 * at once and persists it in the background.
 */
package com.garrelor.carsharing.data

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit
import androidx.preference.PreferenceManager

class CarsharingPrefs(context: Context) {

    /**
     * Every instance uses the default preferences file, so all instances read and write the same
     * values.
     */
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Defaults to 15000 until something is stored; the setter accepts any Int with no range check.
     */
    var vehicleSearchBoundLimit: Int
        get() = preferences.getInt(KEY_VEHICLE_SEARCH_BOUND_LIMIT, 15000)
        set(value) {
            preferences.edit {
                putInt(KEY_VEHICLE_SEARCH_BOUND_LIMIT, value)
            }
        }

    /**
     * All four boolean flags default to true, so a fresh install starts with every one enabled.
     */
    var nowMapCsClusterEnabled: Boolean
        get() = preferences.getBoolean(KEY_NOW_MAP_CLUSTER_ENABLED, true)
        set(value) {
            preferences.edit {
                putBoolean(KEY_NOW_MAP_CLUSTER_ENABLED, value)
            }
        }
    var csRemoteMarkerEnable: Boolean
        get() = preferences.getBoolean(KEY_REMOTE_MARKER_ENABLE, true)
        set(value) {
            preferences.edit {
                putBoolean(KEY_REMOTE_MARKER_ENABLE, value)
            }
        }
    var showCsEndCl: Boolean
        get() = preferences.getBoolean(KEY_SHOW_END_CLUSTER, true)
        set(value) {
            preferences.edit {
                putBoolean(KEY_SHOW_END_CLUSTER, value)
            }
        }

    var showCsStartCl: Boolean
        get() = preferences.getBoolean(KEY_SHOW_START_CLUSTER, true)
        set(value) {
            preferences.edit {
                putBoolean(KEY_SHOW_START_CLUSTER, value)
            }
        }

    /**
     * These strings are the stored key names; renaming one makes its getter return the default
     * instead of the saved value.
     */
    companion object {
        private const val PREFS_NAME = "cs_shared_prefs"
        private const val KEY_SHOW_START_CLUSTER = "show_cs_start_cl"
        private const val KEY_SHOW_END_CLUSTER = "show_cs_end_cl"
        private const val KEY_NOW_MAP_CLUSTER_ENABLED = "now_map_cs_cluster_enabled"
        private const val KEY_REMOTE_MARKER_ENABLE = "cs_remote_marker_enable"
        private const val KEY_VEHICLE_SEARCH_BOUND_LIMIT = "vehicle_search_bound_limit"
    }
}
