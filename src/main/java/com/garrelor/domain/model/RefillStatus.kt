/*
 * Adds refill-specific statuses on top of ReservationStatus and parses status strings into them.
 */
package com.garrelor.domain.model

sealed class RefillStatus(value: String) : ReservationStatus.ServiceStatus(value) {

    object Started : RefillStatus("started")
    object InProgress : RefillStatus("active")
    object New : RefillStatus("new")

    companion object {

        private const val STATUS_STARTED = "started"
        private const val STATUS_ACTIVE = "active"
        private const val STATUS_NEW = "new"

        /**
         * Checks the three refill strings first, so "active" gives InProgress. Null or any other
         * string goes to ReservationStatus.fromValue, so shared statuses keep their general
         * parsing.
         */
        fun fromValue(value: String?): ReservationStatus {
            val status = value?.let {
                when (value) {
                    STATUS_STARTED -> Started
                    STATUS_NEW -> New
                    STATUS_ACTIVE -> InProgress
                    else -> null
                }
            }

            return status ?: ReservationStatus.fromValue(value)
        }
    }

}
