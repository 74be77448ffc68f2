/*
 * Both functions apply one rule: CHARGE, TRIP_PLANNER and MY_VEHICLE count as reservation
 * services, whether checked by enum value or by modelId string, and everything else returns false.
 */
@file:JvmName("ReservationKt")

package com.pelriria.android.core.domain.model

fun ServiceType.isReservationServiceType(): Boolean = when (this) {
    ServiceType.CHARGE, ServiceType.TRIP_PLANNER, ServiceType.MY_VEHICLE -> true
    else -> false
}

fun String.isReservationServiceModelId(): Boolean = when (this) {
    ServiceType.CHARGE.modelId, ServiceType.TRIP_PLANNER.modelId, ServiceType.MY_VEHICLE.modelId -> true
    else -> false
}
