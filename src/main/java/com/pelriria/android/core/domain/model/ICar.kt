/*
 * Read-only view of a car in which every property is nullable, so callers must handle any of them
 * missing.
 */
package com.pelriria.android.core.domain.model

interface ICar {

    val code: String?

    val distance: Distance?

    val isElectric: Boolean?

    val color: String?
    
    val fuelType: String?
    
    val model: String?

    val doors: Int?
    
    val make: String?
    val plateNumber: String?
    val range: String?
    val seats: Int?
    val transmission: String?
    val vin: String?
    val imageUrl: String?
    val year: Int?
    val isAvailable: Boolean?
    
}
