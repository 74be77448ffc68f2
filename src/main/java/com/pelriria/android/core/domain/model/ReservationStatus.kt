/*
 * Maps reservation status strings to a fixed set of parcelable singleton states, each keeping its
 * string in value. fromValue turns a string back into the matching object and falls back to
 * Unknown. The literals in the constructors and in the when branches must stay identical, or a
 * status would no longer round-trip.
 */
package com.pelriria.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ReservationStatus(
    val value: String
) : Parcelable {
    @Parcelize object Paid : ReservationStatus(PAID_VALUE)
    @Parcelize object Init : ReservationStatus("init")

    @Parcelize object Validated : ReservationStatus("validated")
    @Parcelize object Completed : ReservationStatus("completed")
    @Parcelize object Aborted : ReservationStatus("aborted")

    @Parcelize object Ended : ReservationStatus("ended")

    @Parcelize object Rated : ReservationStatus("rated")
    @Parcelize object Submitted : ReservationStatus("submitted")

    @Parcelize object Cancelled : ReservationStatus("cancelled")
    @Parcelize object Refused : ReservationStatus("refused")

    @Parcelize object Unknown : ReservationStatus("unknown")

    /**
     * fromValue never returns a ServiceStatus, so its values parse to a listed object or to
     * Unknown.
     */
    abstract class ServiceStatus(value: String) :
        ReservationStatus(value)

    companion object {
        /**
         * Matching is exact and case-sensitive: "paid" gives Paid, but "Paid" or null gives
         * Unknown.
         */
        fun fromValue(value: String?): ReservationStatus {
            return when (value) {
                PAID_VALUE -> Paid
                "init" -> Init
                "validated" -> Validated
                "completed" -> Completed
                "aborted" -> Aborted
                "ended" -> Ended
                "rated" -> Rated
                "submitted" -> Submitted
                "cancelled" -> Cancelled
                "refused" -> Refused
                else -> Unknown
            }
        }

        /**
         * Paid and its fromValue branch both use this constant, so they always agree.
         */
        private const val PAID_VALUE = "paid"
    }
}
