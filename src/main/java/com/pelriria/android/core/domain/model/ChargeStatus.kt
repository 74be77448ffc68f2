/*
 * Adds charge-specific reservation states under ReservationStatus.ServiceStatus, each one a
 * parcelable singleton tied to a fixed string.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

sealed class ChargeStatus(value: String) : ReservationStatus.ServiceStatus(value) {
    @Parcelize
    object Charging : ChargeStatus(CHARGING_VALUE)

    @Parcelize
    object Failed : ChargeStatus(FAILED_VALUE)

    companion object {
        private const val CHARGING_VALUE = "charging"
        private const val FAILED_VALUE = "failed"

        /**
         * Maps "charging" and "failed" to their singletons; any other value, null included, is
         * handed on to ReservationStatus.fromValue.
         */
        public fun fromValue(value: String?): ReservationStatus {
            return when (value) {
                CHARGING_VALUE -> Charging
                FAILED_VALUE -> Failed
                else -> ReservationStatus.fromValue(value)
            }
        }
    }
}
