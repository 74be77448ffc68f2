/*
 * A read-only description of a car where every property is nullable, so any detail may be unknown.
 */
package com.garrelor.domain.model

interface ICar {
    val available: Boolean?

    val code: String?

    val color: String?

    val distance: Distance?

    val doors: Int?

    val fuelLevel: String?

    val imageUrl: String?

    val make: String?

    val model: String?

    val mileage: Int?

    val plateNumber: String?

    val range: String?

    val seats: Int?

    val transmission: String?

    val vin: String?
}
