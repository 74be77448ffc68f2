/*
 * Exposes a refill reservation as an IReservation by forwarding each reservation property to the
 * wrapped IReservationData and adding only the remoteId. Reads always go to data, so the values
 * returned follow that object's current state.
 */
package com.garrelor.domain.model

data class Refill(
    override val remoteId: String,
    private val data: IReservationData,
) : IReservation, UniqueModel {

    /**
     * The setter writes into data instead of a field here, so the new number is visible wherever
     * the same data object is read.
     */
    override var number: Long?
        get() = data.number
        set(value) {
            data.number = value
        }

    override val serviceType: ServiceType
        get() = data.serviceType


    /**
     * Two refills are equal only when both remoteId and data are equal, and the generated hashCode
     * uses those same two properties.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Refill) return false

        if (remoteId != other.remoteId) return false
        if (data != other.data) return false

        return true
    }

    /**
     * Reservation data implements
     */
    override val currency: String?
        get() = data.currency

    override val discount: Discount?
        get() = data.discount

    override val duration: Time?
        get() = data.duration

    override val from: Fixture?
        get() = data.from

    override val id: String?
        get() = data.id

    override val key: String?
        get() = data.key

    override val locale: String?
        get() = data.locale

    override val reference: String?
        get() = data.reference

    override val status: ReservationStatus
        get() = data.status

    override val statusReason: String?
        get() = data.statusReason

    override val to: Fixture?
        get() = data.to

    override val voucher: Media?
        get() = data.voucher
}
