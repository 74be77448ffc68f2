package com.garrelor.domain.model

/**
 * Représente une charge electrique.
 */
data class ElectricCharge(
    override val remoteId: String,
    private val data: IReservationData,
    val price: Price?,
    val energyInKwh: Double,
    val station: String,
) : IReservation by data, UniqueModel
