package com.pelriria.android.core.domain.model

/**
 * Plain value holder for ICar. Every field is nullable, so consumers must handle absent data.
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
    override val luggage: Int?,
    override val plateNumber: String?,
    override val code: String?,
    override val vin: String?,
    override val isFreeFloating: Boolean?,
    override val discounted: Boolean?
) : ICar
