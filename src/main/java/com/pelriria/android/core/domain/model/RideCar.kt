/*
 * Joins car data with a picture. The ICar members come by delegation to data, which is parcelled
 * through ICarDataParceler.
 */
package com.pelriria.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

@Parcelize
data class RideCar(
    private val data: @WriteWith<ICarDataParceler> ICarData,
    val picture: Media
) : ICar by data, Model, Parcelable
