/*
 * Reservation view whose fields are read-only and nullable, except serviceType and status.
 */
package com.pelriria.android.core.domain.model

interface IReservation {
    /**
     * The only mutable property, so the version can be set in place.
     */
    var version: Long?
    val serviceType: ServiceType
    val currency: String?
    val discount: Discount?
    val duration: Time?
    val from: Fixture?
    val id: String?
    val key: String?
    val locale: String?
    val reference: String?
    val status: ReservationStatus
    val statusReason: String?
    val to: Fixture?
    val voucher: Media?
}
