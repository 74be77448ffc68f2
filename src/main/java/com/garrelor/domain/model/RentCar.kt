/*
 * Presents a car as an ICar by forwarding each car property to the wrapped ICarData, and pairs it
 * with a picture Media. equals and hashCode cover exactly data and picture, so two instances with
 * equal car data but different pictures are distinct.
 */
package com.garrelor.domain.model

data class RentCar(
    private val data: ICarData,
    val picture: Media,
) : ICar, Model {

    /**
     *  ICar implements
     */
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


    /**
     * Identity is checked first; otherwise both data and picture must be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RentCar) return false

        if (data != other.data) return false
        if (picture != other.picture) return false

        return true
    }

    /**
     * Combines the two hashes as 31 * hash(data) + hash(picture). This matches the fields compared
     * in equals, so equal cars hash alike.
     */
    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + picture.hashCode()
        return result
    }
}
