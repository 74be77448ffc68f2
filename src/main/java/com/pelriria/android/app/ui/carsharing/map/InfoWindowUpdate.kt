package com.pelriria.android.app.ui.carsharing.map

import java.util.Date
import java.util.concurrent.TimeUnit

// Refreshes the ride duration (in seconds since the ride started) shown on the map.
internal fun CarsharingMapFragment.updateInfoWindowTimer() {
    val carsharing = carsharingViewModel.carsharingData.value ?: return
    // A missing start time gives about zero. For example, 90,500 ms elapsed becomes 90 seconds,
    // truncated.
    val rideDuration =
        (Date().time - (carsharing.rideStartedAt ?: Date()).time)
            .let {
                TimeUnit.MILLISECONDS.toSeconds(it)
            }
    rideMapItemManager?.showCarInfoWindowAt(rideDuration.toInt())
}
