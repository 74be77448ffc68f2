package com.garrelor.domain.model

interface IReservation {
    val currency: String?

    val discount: Discount?

    val duration: Time?

    val from: Fixture?

    val id: String?

    val key: String?

    /**
     * The only settable field. number is nullable, so null is an accepted value.
     */
    var number: Long?

    val locale: String?

    val reference: String?

    /**
     * Only the service type and status are non-null; every other field may be absent.
     */
    val serviceType: ServiceType

    val status: ReservationStatus

    val statusReason: String?

    val to: Fixture?

    val voucher: Media?
}
