package com.garrelor.domain.model

/**
 * Car for ride
 */
data class RideCar(
    private val data: ICarData,

    val picture: Media
) : ICar, Model {
    /**
     * Every car field is read from data, and only picture is stored here. data is a constructor
     * property, so equals and hashCode include it along with picture.
     */
    override fun getModel(): String? {
        return data.getModel()
    }

    override fun getDistance(): Distance? {
        return data.getDistance()
    }

    override fun getAvailable(): Boolean? {
        return data.getAvailable()
    }

    override fun getColor(): String? {
        return data.getColor()
    }

    /**
     * Comes from data and is independent of picture; nothing here keeps the two consistent.
     */
    override fun getImageUrl(): String? {
        return data.getImageUrl()
    }

    override fun getFuelLevel(): String? {
        return data.getFuelLevel()
    }

    override fun getMileage(): Int? {
        return data.getMileage()
    }

    override fun getCode(): String? {
        return data.getCode()
    }

    override fun getDoors(): Int? {
        return data.getDoors()
    }

    override fun getMake(): String? {
        return data.getMake()
    }

    override fun getPlateNumber(): String? {
        return data.getPlateNumber()
    }

    override fun getRange(): String? {
        return data.getRange()
    }

    override fun getSeats(): Int? {
        return data.getSeats()
    }

    override fun getTransmission(): String? {
        return data.getTransmission()
    }

    override fun getVin(): String? {
        return data.getVin()
    }
}
