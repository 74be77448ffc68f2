/*
 * Holds one log record's diagnostic fields: an optional error, vehicle readings, and network,
 * screen, locale, carrier, app and device details, all mutable and null-tolerant.
 */
package com.garrelor.domain.model

import java.util.Date

/**
 * Callers must pass appName, deviceManufacturer, deviceModel and osVersion; datetime defaults to
 * construction time.
 */
data class AppLogData(
    var error: String? = null,

    var mileage: Int? = null,
    var fuel: Int? = null,

    var networkInfo: String? = null,

    var screenHeightInPixels: Int? = 0,
    var screenScale: String? = null,
    var screenWidthInPixels: Int? = 0,

    var userCountry: String? = null,
    var userCurrency: String? = null,
    var userLanguage: String? = null,

    var appVersion: String? = null,
    var carrierCountry: String? = null,
    var carrierName: String? = null,
    var appBuildNumber: String? = null,
    var appId: String? = "",
    var appName: String?,
    var datetime: Date = Date(),
    var deviceManufacturer: String?,
    var deviceModel: String?,
    var osName: String = "Android",
    var osVersion: String
) : Model
