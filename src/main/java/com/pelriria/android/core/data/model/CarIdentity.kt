/*
 * Holds a car's descriptive identity (make, model, plate, VIN, technical specs, mileage,
 * registration) for Gson mapping and for passing as Parcelable or Serializable. Gson reads each
 * field under the key held by a companion constant. The companion's checks decide whether an
 * instance is complete enough for a given use, and `make` builds an instance from a `Car`.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.model.common.CarIdentifiable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

/**
 * Each JSON key equals the property name, except carModel, which is read from "model".
 */
@Parcelize
class CarIdentity(
    @Expose
    @field:SerializedName(MEMBER_MAKE)
    override var make: String? = null,

    @Expose
    @field:SerializedName(MEMBER_MODEL)
    override var carModel: String? = null,

    @Expose
    @field:SerializedName(MEMBER_RANGE)
    override var range: String? = null,

    @Expose
    @field:SerializedName(MEMBER_YEAR)
    var year: Int? = null,

    @Expose
    @field:SerializedName(MEMBER_PLATENUMBER)
    override var plateNumber: String? = null,

    @Expose
    @field:SerializedName(MEMBER_VIN)
    override var vin: String? = null,

    @Expose
    @field:SerializedName(MEMBER_COUNTRY)
    var country: String? = null,

    @Expose
    @field:SerializedName(MEMBER_MILEAGE)
    var mileage : Distance? = null,

    @Expose
    @field:SerializedName(MEMBER_TRANSMISSION)
    override var transmission: String? = null,

    @Expose
    @field:SerializedName(MEMBER_FUEL)
    override var fuel: String? = null,

    @Expose
    @field:SerializedName(MEMBER_DOORS)
    override var doors: Int? = null,

    @Expose
    @field:SerializedName(MEMBER_SEATS)
    override var seats: Int? = null,

    @Expose
    @field:SerializedName(MEMBER_REGISTRATION)
    var registration: Paper? = null,

    @Expose
    @field:SerializedName(MEMBER_DRIVERSEATINGPOSITION)
    override var driverSeatingPosition: String? = null,
) : Model, CarIdentifiable, Serializable {
    companion object {
        protected const val MEMBER_MAKE = "make"
        protected const val MEMBER_MODEL = "model"
        protected const val MEMBER_RANGE = "range"
        protected const val MEMBER_YEAR = "year"
        protected const val MEMBER_PLATENUMBER = "plateNumber"
        protected const val MEMBER_VIN = "vin"
        protected const val MEMBER_FUEL = "fuel"
        protected const val MEMBER_DOORS = "doors"
        protected const val MEMBER_TRANSMISSION = "transmission"
        protected const val MEMBER_SEATS = "seats"
        protected const val MEMBER_COUNTRY = "country"
        protected const val MEMBER_REGISTRATION = "registration"
        protected const val MEMBER_DRIVERSEATINGPOSITION = "driverSeatingPosition"
        protected const val MEMBER_MILEAGE = "mileage"

        /**
         * A null model fails at once, since the safe call gives null; the && chain then
         * short-circuits, so `model` is non-null in the later terms. Eleven fields must be set;
         * range, vin and registration are not checked.
         */
        fun isCompleteFull(model: CarIdentity?): Boolean {
            return model?.make != null
                    && model.carModel != null
                    && model.mileage != null
                    && model.transmission != null
                    && model.driverSeatingPosition != null
                    && model.seats != null
                    && model.fuel != null
                    && model.doors != null
                    && model.year != null
                    && model.plateNumber != null
                    && model.country != null
        }

        /**
         * Only the four specs a client fills in are required; any null field or a null model gives
         * false.
         */
        fun isCompleteClient(model: CarIdentity?): Boolean {
            return model?.transmission != null
                    && model.seats != null
                    && model.fuel != null
                    && model.doors != null
        }

        /**
         * Same as the client check plus driverSeatingPosition.
         */
        fun isCompleteAdmin(model: CarIdentity?): Boolean {
            return model?.transmission != null
                    && model.driverSeatingPosition != null
                    && model.seats != null
                    && model.fuel != null
                    && model.doors != null
        }
        /**
         * The `!!` is reached only after isCompleteClient returned true, which already proved
         * model non-null, so it cannot throw here.
         */
        fun isValidable(model: CarIdentity?): Boolean {
            return isCompleteClient(model) && Paper.isValid(model!!.registration)
        }

        /**
         * Copies eleven fields from the car; year, country and mileage stay null, so the result
         * never passes isCompleteFull until they are set.
         */
        fun make(car: Car?): CarIdentity? {
            // A null car yields null rather than an empty identity.
            val identity = car ?: return null
            return CarIdentity().also {
                it.make = identity.make
                it.carModel = identity.carModel
                it.range = identity.range
                it.plateNumber = identity.plateNumber
                it.vin = identity.vin
                it.fuel = identity.fuel
                it.driverSeatingPosition = identity.driverSeatingPosition
                it.transmission = identity.transmission
                it.seats = identity.seats
                it.doors = identity.doors
                it.registration = identity.registration
            }
        }
    }
}
