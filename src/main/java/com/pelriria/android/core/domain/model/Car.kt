/*
 * Domain car model that merges two wrapped sources, general car data and option flags, with its
 * own fields such as mileage, seats, pictures and spot, and can be passed between Android
 * components as a Parcelable. Interface properties are read-through getters, so they reflect
 * whatever the wrapped objects return.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

// The interface-typed properties are written and read through their own parcelers
@Parcelize
@TypeParceler<ICarData, ICarDataParceler>()
@TypeParceler<ICarOptionData, ICarOptionDataParceler>()
/**
 * Since data and options are private constructor parameters, they still count in equals, hashCode
 * and copy, but callers reach them only through the getters below.
 */
data class Car(
    private val data: ICarData,
    private val options: ICarOptionData,
    val mileage: Distance,
    val maxSeats: Int,
    val minSeats: Int,
    val picture: Media,
    val equipments: List<Equipment>,
    val insurance: Media,
    val registration: Paper,
    val country: String,
    override val year: Int,
    val carbox: CarBox,
    val spot: Spot,
    val battery: Int,
    val mapMarker: Media
) : Model, ICar, ICarOption {
    // Interface members delegate to the wrapped car data and options
    override val model: String?
        get() = data.model

    // Option flags are non-nullable, while the data-backed properties may be null.
    override val isGps: Boolean
        get() = options.isGps

    override val distance: Distance?
        get() = data.distance

    override val isCruiseControl: Boolean
        get() = options.isCruiseControl

    override val isElectric: Boolean?
        get() = data.isElectric

    override val color: String?
        get() = data.color

    override val fuelType: String?
        get() = data.fuelType

    override val isAirConditioning: Boolean
        get() = options.isAirConditioning

    override val imageUrl: String?
        get() = data.imageUrl

    override val isRearViewCamera: Boolean
        get() = options.isRearViewCamera

    // Not an override: the interface year is the constructor value, so modelYear and year can
    // differ.
    val modelYear: Int?
        get() = data.year

    override val isAvailable: Boolean?
        get() = data.isAvailable

    override val code: String?
        get() = data.code

    override val doors: Int?
        get() = data.doors

    override val make: String?
        get() = data.make

    override val plateNumber: String?
        get() = data.plateNumber

    override val range: String?
        get() = data.range

    override val seats: Int?
        get() = data.seats

    override val transmission: String?
        get() = data.transmission

    override val vin: String?
        get() = data.vin
}
