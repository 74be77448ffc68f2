/*
 * Wraps a reservation data object behind the IReservation interface. Every property it overrides
 * is read from that object, so the wrapper itself adds only the remote id.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Parcelize writes and reads the data property through IReservationDataParceler rather than its
 * default handling.
 */
@Parcelize
data class Park(
    override val remoteId: String,
    @TypeParceler<IReservationData, IReservationDataParceler>
    private val data: IReservationData
) : IReservation, UniqueModel {
    /**
     * Version is the only mutable property here. Setting it writes into the wrapped data object,
     * so anything else holding that object sees the new value.
     */
    override var version: Long?
        get() = data.version
        set(value) {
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
