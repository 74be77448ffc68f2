/*
 * Carsharing statuses are singleton ServiceStatus objects, each holding its string value.
 */
package com.garrelor.domain.model

sealed class CarsharingStatus(value: String) : ReservationStatus.ServiceStatus(value) {
    object Ongoing : CarsharingStatus(value = "ongoing")
    object Started : CarsharingStatus(value = "started")
    object Paused : CarsharingStatus(value = "paused")

    companion object {
        /**
         * The three carsharing strings map to their objects; any other value, null included, goes
         * to ReservationStatus.fromValue.
         */
        fun fromValue(value: String?) = when (value) {
            "ongoing" -> Ongoing
            "started" -> Started
            "paused" -> Paused
            else -> ReservationStatus.fromValue(s = value)
        }
    }
}
