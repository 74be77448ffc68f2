package com.pelriria.android.core.domain.model

/**
 * Plain holder for IReservation. Only status and serviceType are non-null, and version is the only
 * mutable field.
 */
data class IReservationData(
    override val id: String?,
    override val key: String?,
    override var version: Long?,
    override val reference: String?,
    override val status: ReservationStatus,
    override val statusReason: String?,
    override val from: Fixture?,
    override val to: Fixture?,
    override val discount: Discount?,
    override val currency: String?,
    override val locale: String?,
    override val duration: Time?,
    override val voucher: Media?,
    override val serviceType: ServiceType
) : IReservation
