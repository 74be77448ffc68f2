/*
 * Holds a car's identity details for a check, with JSON keys set by Gson annotations and a Parcel
 * layout written by hand. Each nullable Int, and the Distance mileage, is preceded by an int flag,
 * and the Creator reads that flag before deciding whether to read the value. Companion helpers
 * check whether enough fields are set for client, admin or full completeness. Other helpers build
 * an instance by copying shared fields from a CarIdentity or a Car.
 */
package com.pelriria.android.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.model.common.CarIdentifiable
import kotlinx.parcelize.parcelableCreator

class CheckCarIdentity(
    @Expose @SerializedName(MEMBER_MAKE) override var make: String? = null,
    @Expose @SerializedName(MEMBER_MODEL) override var carModel: String? = null,
    @Expose @SerializedName(MEMBER_RANGE) override var range: String? = null,
    @Expose @SerializedName(MEMBER_YEAR) var year: Int? = null,
    @Expose @SerializedName(MEMBER_PLATENUMBER) override var plateNumber: String? = null,
    @Expose @SerializedName(MEMBER_VIN) override var vin: String? = null,
    @Expose @SerializedName(MEMBER_COUNTRY) var country: String? = null,
    @Expose @SerializedName(MEMBER_MILEAGE) var mileage: Distance? = null,
    @Expose @SerializedName(MEMBER_TRANSMISSION) override var transmission: String? = null,
    @Expose @SerializedName(MEMBER_FUEL) override var fuel: String? = null,
    @Expose @SerializedName(MEMBER_DOORS) override var doors: Int? = null,
    @Expose @SerializedName(MEMBER_SEATS) override var seats: Int? = null,
    @Expose @SerializedName(MEMBER_DRIVERSEATINGPOSITION) override var driverSeatingPosition: String? = null
) : Model, CarIdentifiable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are written directly because writeString accepts null. Each nullable Int or Distance
     * gets a 0 or 1 marker first; for example, year = 2019 writes 1 then 2019, while a null year
     * writes only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(make)
        out.writeString(carModel)
        out.writeString(range)
        if (year == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(year!!)
        }
        out.writeString(plateNumber)
        out.writeString(vin)
        out.writeString(country)
        if (mileage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Distance writes its own fields here. The reader rebuilds them with the creator from
            // parcelableCreator, so both sides must agree on Distance's layout.
            mileage!!.writeToParcel(out, flags)
        }
        out.writeString(transmission)
        out.writeString(fuel)
        if (doors == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(doors!!)
        }
        if (seats == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(seats!!)
        }
        out.writeString(driverSeatingPosition)
    }

    class Creator : Parcelable.Creator<CheckCarIdentity> {
        override fun createFromParcel(parcel: Parcel): CheckCarIdentity {
            // Kotlin evaluates constructor arguments from left to right, so the reads follow the
            // write order exactly and each marker is read before its value. When a marker is 0, no
            // value is read, which keeps later fields aligned.
            val checkCarIdentity = CheckCarIdentity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<Distance>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
            return checkCarIdentity
        }

        override fun newArray(size: Int): Array<CheckCarIdentity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        protected const val MEMBER_MAKE = "make"
        protected const val MEMBER_MODEL = "model"
        protected const val MEMBER_RANGE = "range"
        protected const val MEMBER_YEAR = "year"
        protected const val MEMBER_PLATENUMBER = "plateNumber"
        protected const val MEMBER_VIN = "vin"
        protected const val MEMBER_COUNTRY = "country"
        protected const val MEMBER_MILEAGE = "mileage"
        protected const val MEMBER_TRANSMISSION = "transmission"
        protected const val MEMBER_FUEL = "fuel"
        protected const val MEMBER_DOORS = "doors"
        protected const val MEMBER_SEATS = "seats"
        protected const val MEMBER_DRIVERSEATINGPOSITION = "driverSeatingPosition"

        @JvmField
        val CREATOR: Parcelable.Creator<CheckCarIdentity> = Creator()

        /**
         * Returns true only when transmission, seats, fuel and doors are all set. A null identity
         * makes the first safe call yield null, so the result is false, and passing that check
         * lets the later terms use identity without a safe call.
         */
        fun isCompleteClient(identity: CheckCarIdentity?): Boolean {
            return (identity?.transmission != null
                    && identity.seats != null) && identity.fuel != null && identity.doors != null
        }

        /**
         * Applies the client check and also requires driverSeatingPosition.
         */
        fun isCompleteAdmin(identity: CheckCarIdentity?): Boolean {
            return ((identity?.transmission != null
                    && identity.driverSeatingPosition != null && identity.seats != null) && identity.fuel != null && identity.doors != null)
        }

        /**
         * Requires eleven fields: make, carModel, mileage, transmission, driverSeatingPosition,
         * seats, fuel, doors, year, plateNumber and country. It does not check range or vin.
         */
        fun isCompleteFull(identity: CheckCarIdentity?): Boolean {
            return (((((identity?.make != null
                    && identity.carModel != null) && identity.mileage != null && identity.transmission != null) && identity.driverSeatingPosition != null && identity.seats != null) && identity.fuel != null && identity.doors != null)
                    && identity.year != null && identity.plateNumber != null) && identity.country != null
        }

        /**
         * Returns null for null input; otherwise it copies ten shared fields. Year, country and
         * mileage stay null, so the result fails isCompleteFull until they are set.
         */
        fun make(identity: CarIdentity?): CheckCarIdentity? {
            if (identity == null) {
                return null
            }
            val checkCarIdentity = CheckCarIdentity()
            checkCarIdentity.make = identity.make
            checkCarIdentity.carModel = identity.carModel
            checkCarIdentity.range = identity.range
            checkCarIdentity.plateNumber = identity.plateNumber
            checkCarIdentity.vin = identity.vin
            checkCarIdentity.fuel = identity.fuel
            checkCarIdentity.driverSeatingPosition = identity.driverSeatingPosition
            checkCarIdentity.transmission = identity.transmission
            checkCarIdentity.seats = identity.seats
            checkCarIdentity.doors = identity.doors
            return checkCarIdentity
        }

        /**
         * Matches the CarIdentity overload field for field, reading the same ten properties from a
         * Car instead.
         */
        fun make(car: Car?): CheckCarIdentity? {
            if (car == null) {
                return null
            }
            val checkCarIdentity = CheckCarIdentity()
            checkCarIdentity.make = car.make
            checkCarIdentity.carModel = car.carModel
            checkCarIdentity.range = car.range
            checkCarIdentity.plateNumber = car.plateNumber
            checkCarIdentity.vin = car.vin
            checkCarIdentity.fuel = car.fuel
            checkCarIdentity.driverSeatingPosition = car.driverSeatingPosition
            checkCarIdentity.transmission = car.transmission
            checkCarIdentity.seats = car.seats
            checkCarIdentity.doors = car.doors
            return checkCarIdentity
        }
    }
}
