/*
 * Models a reservation's status as a closed set of singleton objects, each holding the lowercase
 * string used outside the domain, and fromValue turns such a string back into its object.
 */
package com.garrelor.domain.model

/**
 * Reservation Status
 */
sealed class ReservationStatus(val value: String) {

    /**
     * This is an open abstract branch, so other types such as RideStatus can extend the hierarchy.
     * A when over ReservationStatus must cover it or use else.
     */
    abstract class ServiceStatus(value: String) :
        ReservationStatus(value)

    object Unknown : ReservationStatus("unknown")
    object Init : ReservationStatus("init")
    object Validated : ReservationStatus("validated")
    object Refused : ReservationStatus("refused")
    object Paid : ReservationStatus("paid")
    object Ended : ReservationStatus("ended")
    object Aborted : ReservationStatus("aborted")
    object Submitted : ReservationStatus("submitted")
    object Completed : ReservationStatus("completed")
    object Cancelled : ReservationStatus("cancelled")
    object Rated : ReservationStatus("rated")

    companion object {
        private const val PAID = "paid"

        /**
         * Matching is exact and case-sensitive. Null, empty or any unlisted string gives Unknown,
         * and so does "unknown" itself, through else.
         */
        fun fromValue(s: String?): ReservationStatus {
            return when (s) {
                "init"      -> Init
                "validated" -> Validated
                // PAID holds "paid", the same string as Paid's value.
                PAID        -> Paid
                "ended"     -> Ended
                "aborted"   -> Aborted
                "completed" -> Completed
                "submitted" -> Submitted
                "cancelled" -> Cancelled
                "rated"     -> Rated
                "refused"   -> Refused
                else        -> Unknown
            }
        }
    }
}
