package com.garrelor.domain.model

/**
 * Every property is nullable; the first fifteen have no defaults, so each must be passed
 * explicitly. The ICar members the backend car does not carry (distance, availability, image,
 * fuel level, mileage) default to null. Equality compares all values.
 */
data class ICarData(
    override val make: String?,
    override val model: String?,
    override val doors: Int?,
    override val seats: Int?,
    val autonomy: Distance?,
    val fuelType: String?,
    override val range: String?,
    override val transmission: String?,
    val driverSeat: String?,
    override val color: String?,
    val luggage:Int?,
    override val plateNumber: String?,
    override val code: String?,
    override val vin: String?,
    val isFreeFloating: Boolean?,
    override val distance: Distance? = null,
    override val available: Boolean? = null,
    override val imageUrl: String? = null,
    override val fuelLevel: String? = null,
    override val mileage: Int? = null
) : ICar
