/*
 * Wraps an IReservationData and adds carsharing fields: price, car, ride start time and departure
 * limit. The overridden reservation members other than remoteId have no storage of their own.
 * Their getters read the wrapped data on each access.
 */
package com.garrelor.domain.model

import java.util.Date

data class Carsharing(
    override val remoteId: String,
    private val data: IReservationData,
    val price: Price?,
    val car: CarsharingCar,
    val rideStartedAt: Date?,
    val departureLimit: Date?,
) : IReservation, UniqueModel {
    /**
     * Delegating to the property reference means assigning number here also writes it into the
     * wrapped data.
     */
    override var number by data::number
    override val serviceType: ServiceType
        get() = data.serviceType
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
