/*
 * Holds one app log entry as a parcelable record: an error message, mileage and fuel readings, and
 * device, screen, network, locale and app details, which toJson turns into a JSON string.
 */
package com.pelriria.android.core.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.pelriria.android.core.data.source.remote.makeGson
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.Parcelize

/**
 * Default values are evaluated anew for each instance, so datetime is the creation time, device
 * and OS fields come from android.os.Build, and appName is uppercased with the device's default
 * locale. Screen sizes default to 0 rather than null.
 */
@Parcelize
data class AppLogData(

    @Expose var error: String? = null,

    @Expose var mileage: Int? = null,
    @Expose var fuel: Int? = null,

    @Expose var networkInfo: String? = null,
    @Expose var screenHeightInPixels: Int? = 0,
    @Expose var screenScale: String? = null,
    @Expose var screenWidthInPixels: Int? = 0,
    @Expose var userCountry: String? = null,
    @Expose var userCurrency: String? = null,
    @Expose var userLanguage: String? = null,
    @Expose var appVersion: String? = null,
    @Expose var carrierCountry: String? = null,
    @Expose var carrierName: String? = null,
    @Expose var appBuildNumber: String? = null,

    @Expose var appId: String? = "",
    @Expose var appName: String? = "unicornProduction".uppercase(Locale.getDefault()),
    @Expose var datetime: Date = Date(),
    @Expose var deviceManufacturer: String? = android.os.Build.MANUFACTURER,
    @Expose var deviceModel: String? = android.os.Build.MODEL,
    @Expose var osName: String = "Android",
    @Expose var osVersion: String = android.os.Build.VERSION.RELEASE
) : Model, Parcelable {
    fun toJson(): String {
        // Field selection and date formatting follow whatever configuration makeGson applies.
        return makeGson().toJson(this)
    }
}
