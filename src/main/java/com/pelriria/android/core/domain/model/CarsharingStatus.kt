/*
 * Defines the carsharing-specific reservation statuses and maps status strings to them.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

sealed class CarsharingStatus private constructor(value: String)
    : ReservationStatus.ServiceStatus(value) {

    @Parcelize
    object Started : CarsharingStatus("started")

    @Parcelize
    object Ongoing : CarsharingStatus("ongoing")

    @Parcelize
    object Paused : CarsharingStatus("paused")

    companion object {
        /**
         * Matching is exact and case-sensitive: "ongoing" yields Ongoing, while "Ongoing", null or
         * any other value goes to ReservationStatus.fromValue.
         */
        fun fromString(value: String?): ReservationStatus {
            return when (value) {
                "started" -> Started
                "ongoing" -> Ongoing
                "paused" -> Paused
                else -> ReservationStatus.fromValue(value)
            }
        }
    }
}
