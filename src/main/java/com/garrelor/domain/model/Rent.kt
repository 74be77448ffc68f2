/*
 * Exposes a rental reservation as an IReservation by forwarding each reservation property to the
 * wrapped IReservationData, and carries the rented car alongside it. Reads always go through data,
 * so the values returned follow that object's current state.
 */
package com.garrelor.domain.model

data class Rent(
    override val remoteId: String,
    private val data: IReservationData,
    val car: RentCar,
) : IReservation, UniqueModel {

    /**
     * Writes through to data, so the change shows up wherever the same data object is read.
     */
    override var number: Long?
        get() = data.number
        set(value) {
            data.number = value
        }

    override val serviceType: ServiceType
        get() = data.serviceType


    /**
     * Equality needs remoteId, data and car all to match, and the generated hashCode covers those
     * same three properties.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Rent) return false

        if (remoteId != other.remoteId) return false
        if (data != other.data) return false
        if (car != other.car) return false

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
