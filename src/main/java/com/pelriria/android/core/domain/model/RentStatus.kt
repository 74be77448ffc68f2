/*
 * Maps a reservation's status and sub status onto a ReservationStatus, adding two deposit states
 * that statusFor returns only for a validated reservation. statusFor is the entry point, and every
 * other status is resolved by ReservationStatus.fromValue.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

/**
 * The string given to each subclass is passed up as its ServiceStatus value.
 */
sealed class RentStatus(status: String) : ReservationStatus.ServiceStatus(status) {

    /**
     * Stateless singletons, so callers can compare results by identity.
     */
    @Parcelize
    object DepositPending : RentStatus("depositPending")

    @Parcelize
    object DepositRefused : RentStatus("depositRefused")

    companion object {
        /**
         * The suppression applies to STATUS_INIT's declaration only.
         */
        @Suppress("MayBeConstant")
        private val STATUS_INIT = "init"
        private val STATUS_START = "start"
        private val STATUS_ON_SITE = "on_site"
        private val STATUS_GOT_KEYS = "got_keys"
        private val STATUS_FIRST_CHECK_FROM = "first_check_from"
        private val STATUS_VEHICLE_CHECK_FROM = "vehicle_check_from"
        private val STATUS_VEHICLE_CHECK_TO = "vehicle_check_to"
        private val STATUS_IN_PROGRESS = "in_progress"
        private val STATUS_IDENTITY_TOO_MANY_ATTEMPTS = "identity_too_many_attempts"
        private val STATUS_WELCOME_BACK = "welcome_back"
        private val STATUS_KEY_FIX = "key_fix"
        private val STATUS_LAST_CHECK = "last_check"
        private val STATUS_RETURN_KEYS = "return_keys"
        private val STATUS_RATING = "rating"

        /**
         * The sub status is checked only when status equals Validated's value, so another status
         * paired with "pending" still goes to fromValue. Example: (Validated.value, "pending")
         * gives DepositPending.
         */
        fun statusFor(status: String?, subStatus: String?): ReservationStatus {
            return when {
                status == ReservationStatus.Validated.value -> {
                    // a validated reservation may still wait on its deposit
                    when {
                        // Only "pending" and "unauthorized" become deposit states; any other sub
                        // status, null included, falls back to ReservationStatus.fromValue with the same
                        // status.
                        subStatus == "pending" -> DepositPending
                        subStatus == "unauthorized" -> DepositRefused
                        else -> {
                            ReservationStatus.fromValue(status)
                        }
                    }
                }
                else -> ReservationStatus.fromValue(status)
            }
        }
    }
}
