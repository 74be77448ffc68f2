/*
 * Defines a ride-specific branch of ReservationStatus via ServiceStatus, with a private
 * constructor.
 */
package com.garrelor.domain.model

sealed class RideStatus private constructor(value: String) :
    ReservationStatus.ServiceStatus(value) {
    companion object {
        private const val INIT = "init"
        private const val ON_WAY = "on-way"
        private const val AT_PICKUP = "at-pickup"
        private const val ON_BOARD = "on-board"
        private const val VALIDATED = "validated"
        private const val CANCELLED = "cancelled"
        /**
         * Delegates to ReservationStatus.fromValue, so it returns the general objects such as
         * Validated and gives Unknown for "on-way".
         */
        fun fromValue(s: String?): ReservationStatus {
            return ReservationStatus.fromValue(s)
        }
    }
}
