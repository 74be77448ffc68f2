/*
 * Combines a shared reservation record with charge-specific price, energy in kWh and station;
 * every overridden property except remoteId is read from that record.
 */
package com.pelriria.android.core.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Parcelize writes data through IReservationDataParceler, as set by the TypeParceler annotation.
 */
@Parcelize
@TypeParceler<IReservationData, IReservationDataParceler>()
/**
 * data is private but, as a constructor property, still takes part in equals, hashCode and
 * toString.
 */
data class ElectricCharge(
        override val remoteId: String,
        private val data: IReservationData,
        val price: Price?,
        val energyInKwh: Double,
        val station: String
) : IReservation, UniqueModel, Parcelable {

    override var version: Long?
        get() = data.version
        set(value) {
            // Writes into the shared record, so results of copy(), which hold the same data
            // object, see the new version too.
            data.version = value
        }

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
