/*
 * Parcelable rent reservation pairing a remote id and car with wrapped data, to which IReservation
 * members are forwarded.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
@TypeParceler<IReservationData, IReservationDataParceler>()
data class Rent(
    override val remoteId: String,
    private val data: IReservationData,
    val car: RentCar
): IReservation by data, UniqueModel
