package com.pelriria.android.core.domain.model

/**
 * Plain value holder for ICar. Every field is nullable, so consumers must handle absent data. The
 * ICar members the backend car does not carry (distance, electric, image, year, availability)
 * default to null.
 */
data class ICarData(
    override val make: String?,
    override val model: String?,
    override val doors: Int?,
    override val seats: Int?,
    val autonomy: Distance?,
    override val fuelType: String?,
    override val range: String?,
    override val transmission: String?,
    val driverSeat: String?,
    override val color: String?,
    val luggage: Int?,
    override val plateNumber: String?,
    override val code: String?,
    override val vin: String?,
    val isFreeFloating: Boolean?,
    val discounted: Boolean?,
    override val distance: Distance? = null,
    override val isElectric: Boolean? = null,
    override val imageUrl: String? = null,
    override val year: Int? = null,
    override val isAvailable: Boolean? = null
) : ICar
