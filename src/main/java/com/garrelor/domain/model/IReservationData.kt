/*
 * Carries one reservation's values for the IReservation interface. All values are fixed at
 * construction except number, which writes through to a private constructor field.
 */
package com.garrelor.domain.model

data class IReservationData(
    override val id: String?,
    override val key: String?,
    private var createdInMillis: Long?,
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
    override val serviceType: ServiceType,
): IReservation {
    /**
     * Reads and writes createdInMillis, so setting number changes the results of equals, hashCode
     * and copy, which all include that field.
     */
    override var number: Long?
        get() = createdInMillis
        set(value) {createdInMillis = value}
}
