/*
 * Charge statuses are singleton ServiceStatus objects whose values come from private string
 * constants.
 */
package com.garrelor.domain.model

sealed class ChargeStatus(value: String) : ReservationStatus.ServiceStatus(value) {
    object Charging : ChargeStatus(value = CHARGING)
    object Failed : ChargeStatus(value = FAILED)

    companion object {
        private const val CHARGING = "charging"
        private const val FAILED = "failed"

        /**
         * Unmatched values, null included, fall through to ReservationStatus.fromValue.
         */
        fun fromValue(value: String?) = when (value) {
            CHARGING -> Charging
            FAILED -> Failed
            else -> ReservationStatus.fromValue(s = value)
        }
    }
}
