/*
 * Presents an ICarData value as a parcelable rental car: each ICar property reads through to the
 * private wrapped data on every access, and a Media picture travels alongside it.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

/**
 * ICarDataParceler writes and reads the data field, while picture uses default Parcelize handling.
 */
@Parcelize
data class RentCar(
        private val data: @WriteWith<ICarDataParceler> ICarData,
        val picture: Media
) : ICar, Model {
    override val model: String? get() = data.model
    override val distance: Distance? get() = data.distance
    override val isElectric: Boolean? get() = data.isElectric
    override val color: String? get() = data.color
    override val fuelType: String? get() = data.fuelType
    override val imageUrl: String? get() = data.imageUrl
    override val year: Int? get() = data.year
    override val isAvailable: Boolean? get() = data.isAvailable
    override val code: String? get() = data.code
    override val doors: Int? get() = data.doors
    override val make: String? get() = data.make
    override val plateNumber: String? get() = data.plateNumber
    override val range: String? get() = data.range
    override val seats: Int? get() = data.seats
    override val transmission: String? get() = data.transmission
    override val vin: String? get() = data.vin
    /**
     * Not part of ICar, so it is reachable only through a RentCar reference.
     */
    val isFreeFloating: Boolean? get() = data.isFreeFloating
}
