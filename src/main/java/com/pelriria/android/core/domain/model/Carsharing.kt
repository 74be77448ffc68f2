/*
 * Models a carsharing reservation: common reservation fields live in a wrapped IReservationData,
 * to which every overridden getter except remoteId delegates, while the class adds price, car,
 * timing, logo, fleet and deposit.
 */
package com.pelriria.android.core.domain.model

import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
@TypeParceler<IReservationData, IReservationDataParceler>()
data class Carsharing(
    override val remoteId: String,
    private val data: IReservationData,
    val price: Price?,
    val car: CarsharingCar,
    val rideStartedAt: Date?,
    val departureLimit: Date?,
    val logo: Media?,
    val fleet: String,
    val deposit: Deposit?,
) : IReservation, UniqueModel {
    // A version written here is stored on data, and copy() hands that same data instance unchanged
    // to any copy.
    override var version: Long?
        get() = data.version
        set(value) {
            data.version = value
        }
    // These getters read data on every access instead of caching, so they reflect its current
    // state.
    override val serviceType get() = data.serviceType
    override val currency get() = data.currency
    override val discount get() = data.discount
    override val duration get() = data.duration
    override val from get() = data.from
    override val id get() = data.id
    override val key get() = data.key
    override val locale get() = data.locale
    override val reference get() = data.reference
    override val status get() = data.status
    override val statusReason get() = data.statusReason
    override val to get() = data.to
    override val voucher get() = data.voucher
}
