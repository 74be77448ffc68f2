/*
 * Combines an ICarData with carsharing extras: picture, car box, spot, battery and map marker.
 * Each ICar member is read from the wrapped data through a getter, while the extras are stored
 * directly.
 */
package com.garrelor.domain.model

/**
 * Data is a constructor property even though it is private, so equals, hashCode and copy include
 * it.
 */
data class CarsharingCar(
    private val data: ICarData,
    // extra
    val picture: Media,
    val carbox: CarBox,
    val spot: Spot,
    val battery: Int,
    val mapMarker: Media?,
) : ICar, Model {
    override val model: String?
        get() = data.model
    override val distance: Distance?
        get() = data.distance
    override val available: Boolean?
        get() = data.available
    override val color: String?
        get() = data.color
    override val imageUrl: String?
        get() = data.imageUrl
    override val fuelLevel: String?
        get() = data.fuelLevel
    override val mileage: Int?
        get() = data.mileage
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
