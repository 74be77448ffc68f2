/*
 * Holds a ride's start time, status text and optional parking Location.
 */
package com.garrelor.carsharing.domain.model

import android.location.Location

data class Ride(
    val startTime: Long,
    val status: String,
    val parkLocation: Location? = null
)
