/*
 * Holds a ride reservation: the remote id, price and car are held directly, and every other
 * IReservation property is read from data on each access, so later changes to data show through.
 */
package com.garrelor.domain.model

data class Ride(
    override val remoteId: String,

    private val data: IReservationData,
    val price: Price?,
    val car: RideCar
) : IReservation, UniqueModel {
    /**
     * This is the only writable property. Setting it writes into data, so every holder of the same
     * data instance sees the new number, and later reads of number here return it.
     */
    override var number: Long?
        get() = data.number
        set(value) { data.number = value }

    override val serviceType: ServiceType get() {
        return data.serviceType
    }

    override val currency: String? get() {
        return data.currency
    }

    override val discount: Discount? get() {
        return data.discount
    }

    override val duration: Time? get() {
        return data.duration
    }

    override val from: Fixture? get() {
        return data.from
    }

    override val id: String? get() {
        return data.id
    }

    override val key: String? get() {
        return data.key
    }

    override val locale: String? get() {
        return data.locale
    }

    override val reference: String? get() {
        return data.reference
    }

    /**
     * Never null: data must supply a ReservationStatus, where Unknown stands for an unrecognised
     * value.
     */
    override val status: ReservationStatus get() {
        return data.status
    }

    override val statusReason: String? get() {
        return data.statusReason
    }

    override val to: Fixture? get() {
        return data.to
    }

    override val voucher: Media? get() {
        return data.voucher
    }

}
