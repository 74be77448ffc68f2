/*
 * Reads and writes user settings in the app's default shared preferences. It stores a service
 * order and the frequently used services as comma-joined strings, plus a per-user flag for the car
 * assistant widget. Setters write with apply, so the disk write happens asynchronously.
 */
package com.pelriria.android.app.data.api.sharedPreferences

import android.content.Context

import androidx.preference.PreferenceManager

import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.domain.model.ServiceType

object PreferencesUtils {
    private const val orderOfServicesKey = "prefs.key.orderOfServices"
    private const val frequentlyUsedServicesKey = "prefs.key.userFrequentlyUsedServices"
    private const val carAssistantWidgetKeyPrefix = "prefs.key.userCarAssistantWidget_"

    fun getOrderOfServices(context: Context): List<String> {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        return prefs.getString(
            orderOfServicesKey,
            null
        )?.let {
            // A missing key and an empty string both give an empty list. The setter's joinToString
            // uses ", ", so trim drops the space: "A, B" reads back as [A, B].
            if (it.isEmpty()) listOf() else it.split(",").map { it.trim() }
        } ?: listOf()
    }

    fun setOrderOfServices(context: Context, value: List<String>) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        prefs.edit().putString(orderOfServicesKey, value.joinToString()).apply()
    }

    fun getFrequentlyUsedServices(context: Context): List<ServiceType> {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        return prefs.getString(
            frequentlyUsedServicesKey,
            null
        )?.let {
           // Empty entries and names that are not ServiceType constants are dropped instead of
           // throwing, so stale stored names are skipped.
           it.split(",").mapNotNull { str ->
               if (str.isNotEmpty()) {
                   try {
                       ServiceType.valueOf(str.trim())
                   } catch (e: IllegalArgumentException) {
                       null
                   }
               } else {
                   null
               }
           }
        } ?: listOf()
    }

    fun setFrequentlyUsedServices(context: Context, list: List<ServiceType>?) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // Only the first two services are stored
        val serviceNames = list?.take(2)?.joinToString {
            it.name
        }
        // A null list stores null, which SharedPreferences treats as removing the key, so the
        // getter then returns an empty list. For example, [X, Y, Z] is stored as "X, Y".
        prefs.edit().putString(frequentlyUsedServicesKey, serviceNames).apply()
    }

    fun isCarAssistantWidgetShown(context: Context, userId: String): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // The key includes the user id, so each user has a separate flag. It defaults to shown
        // until hideCarAssistantWidget sets it to false.
        return prefs.getBoolean("$carAssistantWidgetKeyPrefix$userId", true)
    }

    fun hideCarAssistantWidget(context: Context, userId: String) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = prefs.edit()
        editor.putBoolean("$carAssistantWidgetKeyPrefix$userId", false)
        editor.apply()
    }

    fun clearPreferences(context: Context) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = prefs.edit()
        // Only these two keys are removed here; the service order and the widget flags stay in
        // place.
        editor.remove(frequentlyUsedServicesKey)
        editor.remove("show_bank_authorization")
        editor.apply()
        AppPreferencesV2.create(context).clearActiveElectricCharge()
        AppPreferencesV2.create(context).clearSearchFilter()
        AppPreferencesV2.create(context).clearRentDates()
    }
}
