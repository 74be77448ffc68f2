/*
 * Adds rental statuses for deposit problems and works out a rental's ReservationStatus from its
 * status string together with its deposit state.
 */
package com.garrelor.domain.model

sealed class RentStatus(value: String) : ReservationStatus.ServiceStatus(value) {
    object DepositPending : RentStatus("depositPending")
    object DepositRefused : RentStatus("depositRefused")

    companion object {

        private const val STATUS_INIT = "init"
        private const val STATUS_START = "start"
        private const val STATUS_ON_SITE = "on_site"
        private const val STATUS_GOT_KEYS = "got_keys"
        private const val STATUS_FIRST_CHECK_FROM = "first_check_from"
        private const val STATUS_VEHICLE_CHECK_FROM = "vehicle_check_from"
        private const val STATUS_VEHICLE_CHECK_TO = "vehicle_check_to"
        private const val STATUS_IN_PROGRESS = "in_progress"
        private const val STATUS_IDENTITY_TOO_MANY_ATTEMPTS = "identity_too_many_attempts"
        private const val STATUS_WELCOME_BACK = "welcome_back"
        private const val STATUS_KEY_FIX = "key_fix"
        private const val STATUS_LAST_CHECK = "last_check"
        private const val STATUS_RETURN_KEYS = "return_keys"
        private const val STATUS_RATING = "rating"

        /**
         * The deposit only matters when status equals the value of ReservationStatus.Validated. In
         * that case, a deposit matching DepositStatus.Pending gives DepositPending, and one
         * matching DepositStatus.Unauthorized gives DepositRefused. Any other deposit, including
         * null, and any status that is not validated fall through to
         * ReservationStatus.fromValue(status). For example, a validated status with an
         * unauthorized deposit yields DepositRefused, while the same deposit on any other status
         * is ignored.
         */
        fun fromStatusAndDeposit(status: String?, deposit: String?): ReservationStatus {
            return if (status == ReservationStatus.Validated.value) {
                if (deposit == DepositStatus.Pending.value) {
                    DepositPending
                } else if (deposit == DepositStatus.Unauthorized.value) {
                    DepositRefused
                } else {
                    ReservationStatus.fromValue(status)
                }
            } else {
                ReservationStatus.fromValue(status)
            }
        }
    }
}
