/*
 * Holds a ride's start time and status, with an optional parking location defaulting to null.
 */
package com.garrelor.android.features.carsharing.domain.model

import android.location.Location

data class Ride(
    val startTime: Long,
    val status: String,
    val parkLocation: Location? = null
)
