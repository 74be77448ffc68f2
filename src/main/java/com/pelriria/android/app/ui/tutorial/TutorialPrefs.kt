/*
 * Stores per-feature first-launch flags as booleans in the app's default SharedPreferences.
 * Screens can use them to decide whether to show something on a first visit. Each setter writes
 * one flag through the androidx edit extension, which applies the change asynchronously. The
 * matching is…FirstLaunch getter reads that flag back and returns true until false has been
 * stored. The rent-by-carsharing flag is kept separately for each caller-supplied key suffix.
 */
package com.pelriria.android.app.ui.tutorial

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager

class TutorialPrefs(context: Context){

    /**
     * The default preferences file is shared across the whole app, so a flag written by one
     * instance is seen by every other instance.
     */
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    companion object {
        const val keyCarsharing = "first_launch_carsharing"
        const val keyPackageHours = "first_launch_package_hours"
        const val keyServiceCarsharing = "first_launch_service_carsharing"
        const val keyCarsharingTutorial = "carsharing_tutorial"
        const val keyRent = "first_launch_rent"
        const val keyRentByCs = "first_launch_rentByCs"
        const val keyPark = "first_launch_park"
        const val keyRide = "first_launch_ride"
        const val keyCmc = "first_launch_cmc"
        const val keyServices = "first_launch_services"
    }

    /**
     * The stored key is the prefix with uniqueKey appended directly, with no separator; for
     * example, uniqueKey "42" gives "first_launch_rentByCs42".
     */
    fun setRentByCsFirstLaunch(first: Boolean, uniqueKey: String) = preferences.edit {
        putBoolean("$keyRentByCs$uniqueKey", first)
    }

    fun setCarsharingFirstLaunch(first: Boolean) = preferences.edit {
        putBoolean(keyCarsharing, first)
    }

    fun setPackageHoursFirstLaunch(first: Boolean) = preferences.edit {
        putBoolean(keyPackageHours, first)
    }

    fun setCmcFirstLaunch(first: Boolean) = preferences.edit {
        putBoolean(keyCmc, first)
    }

    fun setParkFirstLaunch(first: Boolean) = preferences.edit {
        putBoolean(keyPark, first)
    }

    fun setRentFirstLaunch(first: Boolean) = preferences.edit {
        putBoolean(keyRent, first)
    }

    fun setRideFirstLaunch(first: Boolean) = preferences.edit {
        putBoolean(keyRide, first)
    }

    fun setServiceCarsharingFirstLaunch (first: Boolean) = preferences.edit {
        putBoolean(keyServiceCarsharing, first)
    }

    fun setServicesFirstLaunch(first: Boolean) = preferences.edit {
        putBoolean(keyServices, first)
    }

    /**
     * A key that was never written reads as true, so a feature counts as first-launch until its
     * setter stores false.
     */
    fun isCarsharingFirstLaunch(): Boolean =
            preferences.getBoolean(keyCarsharing, true)

    fun isPackageHoursFirstLaunch(): Boolean =
            preferences.getBoolean(keyPackageHours, true)

    fun isCmcFirstLaunch(): Boolean =
            preferences.getBoolean(keyCmc, true)

    fun isParkFirstLaunch(): Boolean =
            preferences.getBoolean(keyPark, true)

    fun isRentFirstLaunch(): Boolean =
            preferences.getBoolean(keyRent, true)

    fun isRideFirstLaunch(): Boolean =
            preferences.getBoolean(keyRide, true)

    fun isServiceCarsharingFirstLaunch(): Boolean =
            preferences.getBoolean(keyServiceCarsharing, true)

    /**
     * Pass the same uniqueKey that was given to setRentByCsFirstLaunch, because the key is built
     * by the same concatenation.
     */
    fun isRentByCsFirstLaunch(uniqueKey: String): Boolean =
            preferences.getBoolean("$keyRentByCs$uniqueKey", true)

    fun isServicesFirstLaunch(): Boolean =
        preferences.getBoolean(keyServices, true)
}
