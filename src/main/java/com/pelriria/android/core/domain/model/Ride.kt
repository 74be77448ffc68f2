/*
 * Pairs a remote id, optional price and car with reservation data. The IReservation members come
 * by delegation to data, which is parcelled through IReservationDataParceler.
 */
package com.pelriria.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

@Parcelize
data class Ride(
    override val remoteId: String,
    private val data: @WriteWith<IReservationDataParceler> IReservationData,
    val price: Price?,
    val car: RideCar
) : IReservation by data, UniqueModel, Parcelable
