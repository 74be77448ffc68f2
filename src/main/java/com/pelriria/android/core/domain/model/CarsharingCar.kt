/*
 * Describes a car offered for carsharing: core car attributes come from a wrapped ICarData, and
 * the class adds media, the car box, the spot, a battery value and a map marker.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Parcelize needs ICarDataParceler for the interface-typed data field, while the other fields are
 * written by the generated code.
 */
@Parcelize
@TypeParceler<ICarData, ICarDataParceler>()
data class CarsharingCar(
    private val data: ICarData,
    val picture: Media,
    val logo: Media?,
    val carbox: CarBox,
    val spot: Spot,
    val battery: Int,
    val mapMarker: Media?
) : ICar, Model {
    override val model get() = data.model
    override val distance get() = data.distance
    override val isElectric get() = data.isElectric
    override val color get() = data.color
    override val fuelType get() = data.fuelType
    override val code get() = data.code
    override val doors get() = data.doors
    override val make get() = data.make
    override val plateNumber get() = data.plateNumber
    override val range get() = data.range
    override val seats get() = data.seats
    override val transmission get() = data.transmission
    override val vin get() = data.vin
    override val imageUrl get() = data.imageUrl
    override val year get() = data.year
    override val isAvailable get() = data.isAvailable
}
