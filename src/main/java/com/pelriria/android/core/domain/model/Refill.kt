/*
 * Parcelable refill reservation with its own remote id, forwarding IReservation members to the
 * wrapped data, which IReservationDataParceler serialises.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
@TypeParceler<IReservationData, IReservationDataParceler>()
data class Refill(
    override val remoteId: String,
    private val data: IReservationData
): IReservation by data, UniqueModel
