/*
 * Immutable bundle of configuration values; only the battery level and fake car spots have
 * defaults, so callers must pass the rest, nullable ones included.
 */
package com.pelriria.android.core.domain.model

import androidx.annotation.Keep
import com.pelriria.android.core.data.model.LatLng
import com.pelriria.android.core.data.source.firebase.model.MaintenanceOnGoing
import com.pelriria.android.core.data.source.firebase.model.OrderOfServicesByCountry

@Keep
data class RemoteConfigData(
    val minAppVersion: String,
    val orderOfServices: OrderOfServicesByCountry?,
    val isOnboardingEnabled: Boolean,
    // Minimum of battery level to be able to use CS vehicles.
    val minCSBatteryLevel: Int = DEFAULT_MIN_CS_BATTERY_LEVEL,
    val carsFakeSpot: Map<String, List<LatLng>>? = null,
    val maintenanceOnGoing: MaintenanceOnGoing?
)
