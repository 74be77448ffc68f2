package com.garrelor.domain.model

/**
 * Every property is nullable with no defaults, so each must be passed explicitly; equality
 * compares all fifteen values.
 */
data class ICarData(
    override val make: String?,
    override val model: String?,
    override val doors: Int?,
    override val seats: Int?,
    override val autonomy: Distance?,
    override val fuelType: String?,
    override val range: String?,
    override val transmission: String?,
    override val driverSeat: String?,
    override val color: String?,
    override val luggage:Int?,
    override val plateNumber: String?,
    override val code: String?,
    override val vin: String?,
    override val isFreeFloating: Boolean?
) : ICar
