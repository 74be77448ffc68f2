/*
 * Represents the car of a ride by pairing an ICarData holder with a picture. Each ICar property is
 * read from data at the moment it is accessed, with no caching or defaults, so nullness and values
 * follow data.
 */
package com.garrelor.domain.model

/**
 * Car for ride
 */
data class RideCar(
    private val data: ICarData,

    val picture: Media
) : ICar, Model {
    override val model: String? get() {
        return data.model
    }

    override val distance: Distance? get() {
        return data.distance
    }

    /**
     * Null means data gives no value, so callers must treat it apart from false.
     */
    override val available: Boolean? get() {
        return data.available
    }

    override val color: String? get() {
        return data.color
    }

    /**
     * This comes from data and is separate from picture; nothing here keeps the two in step.
     */
    override val imageUrl: String? get() {
        return data.imageUrl
    }

    override val fuelLevel: String? get() {
        return data.fuelLevel
    }

    override val mileage: Int? get() {
        return data.mileage
    }

    override val code: String? get() {
        return data.code
    }

    override val doors: Int? get() {
        return data.doors
    }

    override val make: String? get() {
        return data.make
    }

    override val plateNumber: String? get() {
        return data.plateNumber
    }

    override val range: String? get() {
        return data.range
    }

    override val seats: Int? get() {
        return data.seats
    }

    override val transmission: String? get() {
        return data.transmission
    }

    override val vin: String? get() {
        return data.vin
    }
}
