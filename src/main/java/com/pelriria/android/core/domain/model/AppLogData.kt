/*
 * Holds one diagnostic log record: an error with mileage and fuel readings, platform and locale
 * details, and app and device identity. Device fields and the timestamp default to values read
 * when the object is constructed.
 */
package com.pelriria.android.core.domain.model

import android.os.Build
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.Locale

/**
 * Parcelize builds the Parcelable code from these constructor properties. Uppercasing with
 * Locale.ROOT keeps the default app name the same on every device locale. Screen sizes default to
 * 0, not null.
 */
@Parcelize
data class AppLogData (
    // Error
    var error: String? = null,
    var mileage: Int? = null,
    var fuel: Int? = null,

    // Platform
    var networkInfo: String? = null,
    var screenHeightInPixels: Int? = 0,
    var screenScale: String? = null,
    var screenWidthInPixels: Int? = 0,
    var userCountry: String? = null,
    var userCurrency: String? = null,
    var userLanguage: String? = null,

    // App Data
    var appVersion: String? = null,
    var carrierCountry: String? = null,
    var carrierName: String? = null,
    var appBuildNumber: String? = null,
    var appId: String? = "",
    var appName: String? = "unicornProduction".uppercase(Locale.ROOT),
    var datetime: Date = Date(),
    var deviceManufacturer: String? = Build.MANUFACTURER,
    var deviceModel: String? = Build.MODEL,
    var osName: String = "Android",
    var osVersion: String = Build.VERSION.RELEASE,
): Model
