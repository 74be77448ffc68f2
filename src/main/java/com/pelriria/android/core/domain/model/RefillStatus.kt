/*
 * Maps raw refill status strings to singleton service statuses, passing any unknown string to the
 * general ReservationStatus lookup.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

/**
 * The private constructor means New, Started and InProgress are the only instances.
 */
sealed class RefillStatus private constructor(id: String): ReservationStatus.ServiceStatus(id) {
    @Parcelize
    object New : RefillStatus(newValue)

    @Parcelize
    object Started : RefillStatus(startedValue)

    @Parcelize
    object InProgress : RefillStatus(activeValue)

    companion object {
        private const val newValue       = "new"
        private const val activeValue    = "active"
        private const val startedValue   = "started"

        /**
         * "active" maps to InProgress, not Started; e.g. "started" gives Started, while null falls
         * through to ReservationStatus.fromValue.
         */
        fun fromValue(value: String?): ReservationStatus {
            return when (value) {
                newValue      -> New
                activeValue   -> InProgress
                startedValue  -> Started
                else -> ReservationStatus.fromValue(value)
            }
        }
    }
}
