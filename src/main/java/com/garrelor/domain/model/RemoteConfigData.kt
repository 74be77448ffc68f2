/*
 * Settings read from remote config; minCSBatteryLevel falls back to DEFAULT_MIN_CS_BATTERY_LEVEL
 * when omitted.
 */
package com.garrelor.domain.model

data class RemoteConfigData(
    val minAppVersion: String,
    val orderOfServices: OrderOfServicesByCountry?,
    val isCmcManuallySort: Boolean,
    val isOnboardingEnabled: Boolean,
    val minCSBatteryLevel: Int = DEFAULT_MIN_CS_BATTERY_LEVEL,
) : Model
