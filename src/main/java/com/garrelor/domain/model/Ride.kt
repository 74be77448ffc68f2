package com.garrelor.domain.model

data class Ride(
    override val remoteId: String,

    private val data: IReservationData,
    val price: Price?,
    val car: RideCar
) : IReservation, UniqueModel {
    /**
     * Writes through to data. A data-class copy() is shallow, so copies of this Ride share that
     * number. Only remoteId, price and car are held here; the other reservation fields come from
     * data.
     */
    override fun setNumber(number: Long?) {
        data.setNumber(number)
    }

    override fun getNumber(): Long? {
        return data.getNumber()
    }

    override fun getServiceType(): ServiceType {
        return data.getServiceType()
    }

    override fun getCurrency(): String? {
        return data.getCurrency()
    }

    override fun getDiscount(): Discount? {
        return data.getDiscount()
    }

    override fun getDuration(): Time? {
        return data.getDuration()
    }

    override fun getFrom(): Fixture? {
        return data.getFrom()
    }

    override fun getId(): String? {
        return data.getId()
    }

    override fun getKey(): String? {
        return data.getKey()
    }

    override fun getLocale(): String? {
        return data.getLocale()
    }

    override fun getReference(): String? {
        return data.getReference()
    }

    override fun getStatus(): ReservationStatus {
        return data.getStatus()
    }

    override fun getStatusReason(): String? {
        return data.getStatusReason()
    }

    override fun getTo(): Fixture? {
        return data.getTo()
    }

    override fun getVoucher(): Media? {
        return data.getVoucher()
    }

}
