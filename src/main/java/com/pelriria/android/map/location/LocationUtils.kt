package com.pelriria.android.map.location

import com.google.android.gms.location.LocationRequest
import java.util.concurrent.TimeUnit

/**
 * Create a location request having update intervals defined in seconds.
 *
 * @return Location request instance.
 */
fun createLocationRequest(): LocationRequest = LocationRequest.create().apply {
    // 10 s becomes 10000 ms and the 5 s fastest interval becomes 5000 ms, so updates may arrive as
    // often as every 5 s.
    interval = TimeUnit.SECONDS.toMillis(intervalSeconds)
    fastestInterval = TimeUnit.SECONDS.toMillis(fastestIntervalSeconds)
    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
}

private const val intervalSeconds = 10L
private const val fastestIntervalSeconds = 5L
const val REQUEST_CODE = 123
const val PRIORITY_TIMEOUT_MS = 25
