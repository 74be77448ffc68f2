/*
 * Models a car record that Gson maps to and from JSON through the serialized-name constants and
 * that Parcelize makes passable between Android components. Besides the stored fields, the class
 * derives an equipment list from four boolean flags rather than from the stored list. It can also
 * copy its descriptive fields into a fresh Car through simpleModel. Companion helpers check that a
 * car's required fields are filled and turn stored codes for fuel, range, transmission, doors and
 * seats into localized display text using a Context.
 */
package com.pelriria.android.core.data.model

import android.content.Context
import com.garrelor.android.common.Lists
import com.garrelor.designsystem.view.utils.Texts
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.R
import com.pelriria.android.core.data.model.common.CarIdentifiable
import com.pelriria.android.core.data.model.common.IMedia
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Every field except remoteId has a default, so Gson or a caller can leave it out. Each field
 * serializes under the companion MEMBER_ name, except remoteId, created and modified, which use
 * literal keys.
 */
@Parcelize
class CarUnique (

    @Expose
    @SerializedName(value = MEMBER_MAKE)
    override var make: String? = null,

    @Expose
    @SerializedName(value = MEMBER_MODEL)
    override var carModel: String? = null,

    @Expose
    @SerializedName(value = MEMBER_DOORS)
    override var doors: Int? = null,

    @Expose
    @SerializedName(value = MEMBER_SEATS)
    override var seats: Int? = null,

    @Expose
    @SerializedName(value = MEMBER_FUEL)
    override var fuel: String? = null,

    @Expose
    @SerializedName(value = MEMBER_RANGE)
    override var range: String? = null,

    @Expose
    @SerializedName(value = MEMBER_TRANSMISSION)
    override var transmission: String? = null,

    @Expose
    @SerializedName(value = MEMBER_COLOR)
    var color: String? = null,

    @Expose
    @SerializedName(value = MEMBER_PICTURE)
    override var picture: Media? = null,

    @Expose
    @SerializedName(value = MEMBER_FLEET_LOGO)
    var fleetLogo: Media? = null,

    @Expose
    @SerializedName(value = MEMBER_EQUIPMENTS)
    private var mEquipments: List<Equipment>? = ArrayList(),

    @Expose
    @SerializedName(value = MEMBER_INSURANCE)
    var insurance: Media? = null,

    @Expose
    @SerializedName(value = MEMBER_REGISTRATION)
    var registration: Paper? = null,

    @Expose
    @SerializedName(value = MEMBER_PLATENUMBER)
    override var plateNumber: String? = null,

    @Expose
    @SerializedName(value = MEMBER_VIN)
    override var vin: String? = null,

    @Expose
    @SerializedName(value = MEMBER_COUNTRY)
    var country: String? = null,

    @Expose
    @SerializedName(value = MEMBER_YEAR)
    var year: Int? = null,

    @Expose
    @SerializedName(value = MEMBER_DRIVERSEATINGPOSITION)
    override var driverSeatingPosition: String? = null,

    @Expose
    @SerializedName(value = MEMBER_CARBOX)
    var carBox: CarBox? = null,

    @Expose
    @SerializedName(value = MEMBER_AIR_CONDITIONING)
    var airConditioning: Boolean = false,

    @Expose
    @SerializedName(value = MEMBER_CRUISE_CONTROL)
    var cruiseControl: Boolean = false,

    @Expose
    @SerializedName(value = MEMBER_GPS)
    var gps: Boolean = false,

    @Expose
    @SerializedName(value = MEMBER_REAR_VIEW_CAMERA)
    var rearViewCamera: Boolean = false,

    @Expose
    @SerializedName(value = "_id")
    override var remoteId: String,

    @Expose
    @SerializedName(value = "created")
    override var created: Date? = null,

    @Expose
    @SerializedName(value = "modified")
    override var modified: Date? = null

) : UniqueModel, CarIdentifiable, IMedia {

    // Builds a car from only its remote id. The four equipment flags start false, the stored
    // equipment list starts empty and every other field starts null.
    constructor(
            id: String
    ) : this(
            remoteId = id
    )

    // Built from the boolean equipment flags; the stored list is only written by the setter.
    var equipments: List<Equipment>?
        get () {
            // A new list is built on each read, so changes to it never reach the car. Items come
            // in a fixed order: air conditioning, GPS, cruise control, rear view camera. For
            // example, with gps and rearViewCamera true and the others false, the result holds
            // "GPS" then "Rear view camera". With all four flags false it is empty, not null.
            val equipments: MutableList<Equipment> = ArrayList()
            if (airConditioning) {
                val item = Equipment()
                item.name = "Air Conditioning"
                equipments.add(item)
            }
            if (gps) {
                val item = Equipment()
                item.name = "GPS"
                equipments.add(item)
            }
            if (cruiseControl) {
                val item = Equipment()
                item.name = "Cruise Control"
                equipments.add(item)
            }
            if (rearViewCamera) {
                val item = Equipment()
                item.name = "Rear view camera"
                equipments.add(item)
            }
            return equipments
        }
        set(equipments) { mEquipments = equipments }

    // These values are the stored codes that the print helpers below compare against. The STATUS_
    // codes are not read anywhere in this class.
    companion object {
        const val STATUS_DRAFT = "draft"
        const val STATUS_PENDING = "pending"
        const val STATUS_VALIDATED = "validated"
        const val STATUS_REFUSED = "refused"
        const val STATUS_PREVALIDATED = "prevalidated"
        const val STATUS_PREREFUSED = "prerefused"
        const val FUEL_GASOLINE = "gasoline"
        const val FUEL_DIESEL = "diesel"
        const val FUEL_HYBRID = "hybrid"
        const val FUEL_ELECTRIC = "electric"
        const val RANGE_MINI = "mini"
        const val RANGE_ECONOMY = "economy"
        const val RANGE_COMPACT = "compact"
        const val RANGE_FAMILY = "family"
        const val RANGE_LUXURY = "luxury"
        const val RANGE_COMMERCIAL = "commercial"
        const val RANGE_GRAND_TOURER = "grand-tourer"
        const val TRANSMISSION_MANUAL = "manual"
        const val TRANSMISSION_AUTOMATIC = "automatic"
        const val DRIVER_SEATING_POSITION_LEFT = "lhd"
        const val DRIVER_SEATING_POSITION_RIGHT = "rhd"

        /**
         * These are the JSON key names used in the SerializedName annotations above, so changing
         * one changes the wire format for that field.
         */
        protected const val MEMBER_DOORS = "doors"
        protected const val MEMBER_FLEET_LOGO = "fleetLogo"
        protected const val MEMBER_INSURANCE = "insurance"
        protected const val MEMBER_REGISTRATION = "registration"
        protected const val MEMBER_VIN = "vin"
        protected const val MEMBER_PLATENUMBER = "plateNumber"
        protected const val MEMBER_YEAR = "year"
        protected const val MEMBER_TRANSMISSION = "transmission"
        protected const val MEMBER_DRIVERSEATINGPOSITION = "driverSeatingPosition"
        protected const val MEMBER_MODEL = "model"
        protected const val MEMBER_MAKE = "make"
        protected const val MEMBER_CARBOX = "carbox"
        protected const val MEMBER_PICTURE = "picture"
        protected const val MEMBER_EQUIPMENTS = "equipments"
        protected const val MEMBER_FUEL = "fuel"
        protected const val MEMBER_COUNTRY = "country"
        protected const val MEMBER_COLOR = "color"
        protected const val MEMBER_SEATS = "seats"
        protected const val MEMBER_RANGE = "range"
        protected const val MEMBER_AIR_CONDITIONING = "airConditioning"
        protected const val MEMBER_CRUISE_CONTROL = "cruiseControl"
        protected const val MEMBER_GPS = "gps"
        protected const val MEMBER_REAR_VIEW_CAMERA = "rearViewCamera"

        /**
         * A car counts as complete only when it is non-null and transmission,
         * driverSeatingPosition, seats, fuel and doors are all set. Make, model and range are not
         * checked, so a car without them still passes.
         */
        fun isComplete(car: CarUnique?):Boolean{
            return car != null && car.transmission != null
                    && car.driverSeatingPosition != null && car.seats != null && car.fuel != null
                    && car.doors != null
        }

        /**
         * Known fuel codes map to their localized titles. For example, "diesel" gives the
         * title_fuel_diesel string. Any other value, null included, is handed to
         * Texts.nullToEmptyString instead of being translated.
         */
        fun printFuel(pContext:Context, pFuel: String?): String {
            return when(pFuel) {
                FUEL_GASOLINE -> pContext.getString(R.string.title_fuel_gasoline)
                FUEL_DIESEL -> pContext.getString(R.string.title_fuel_diesel)
                FUEL_HYBRID -> pContext.getString(R.string.title_fuel_hybrid)
                FUEL_ELECTRIC -> pContext.getString(R.string.title_fuel_electric)
                else -> Texts.nullToEmptyString(pFuel)
            }
        }

        /**
         * The match is exact and case-sensitive, so "grand-tourer" needs its hyphen to reach the
         * grand_tourer string. An unmatched value such as "Luxury" goes to Texts.nullToEmptyString
         * untranslated.
         */
        fun printRange(pContext: Context, pRange: String?): String {
            return when(pRange) {
                RANGE_ECONOMY -> pContext.getString(R.string.economy)
                RANGE_FAMILY -> pContext.getString(R.string.family)
                RANGE_LUXURY -> pContext.getString(R.string.luxury)
                RANGE_MINI -> pContext.getString(R.string.mini)
                RANGE_COMMERCIAL -> pContext.getString(R.string.commercial)
                RANGE_COMPACT -> pContext.getString(R.string.compact)
                RANGE_GRAND_TOURER -> pContext.getString(R.string.grand_tourer)
                else -> Texts.nullToEmptyString(pRange)
            }
        }

        /**
         * Only the exact codes "automatic" and "manual" are localized. Anything else falls through
         * to Texts.nullToEmptyString.
         */
        fun printTransmission(pContext: Context, pTransmission: String?): String {
            if (TRANSMISSION_AUTOMATIC == pTransmission)
                return pContext.getString(R.string.title_transmission_automatic)
            if (TRANSMISSION_MANUAL == pTransmission)
                return pContext.getString(R.string.title_transmission_manual)
            return Texts.nullToEmptyString(pTransmission)
        }

        /**
         * Returns the same list when Lists.sizeOf reports 25 or fewer cars, and null when it
         * reports more. For example, a list of 26 cars yields null and a list of 25 is returned
         * unchanged.
         */
        fun makeParcel(pCars: ArrayList<CarUnique>?): ArrayList<CarUnique>? {
            if (Lists.sizeOf(pCars) > 25)
                return null
            return pCars
        }

        /**
         * Formats the count into the unit_door_value resource string. For example, 5 is passed as
         * the format argument, and null returns an empty string.
         */
        fun printDoors(pContext: Context, pDoors: Int?): String {
            if (pDoors != null)
                return pContext.getString(R.string.unit_door_value, pDoors)
            return ""
        }

        /**
         * Formats the count into the unit_seat_value resource string, and returns an empty string
         * when seats is null.
         */
        fun printSeats(pContext: Context, pSeats: Int?): String {
            if (pSeats != null)
                return pContext.getString(R.string.unit_seat_value, pSeats)
            return ""
        }
    }

    // Builds a new Car on each read. Its equipment comes from the flag-derived equipments getter,
    // not from the stored list. remoteId, created and modified are not copied to the Car.
    val simpleModel:Car get() {
        val car = Car()
        car.setEquipments(equipments)
        car.setCarBox(carBox)
        car.carModel = carModel
        car.color = color
        car.country = country
        car.doors = doors
        car.driverSeatingPosition = driverSeatingPosition
        car.fuel = fuel
        car.insurance = insurance
        car.make = make
        car.year = year
        car.picture = picture
        car.fleetLogo = fleetLogo
        car.plateNumber = plateNumber
        car.vin = vin
        car.range = range
        car.seats = seats
        car.registration = registration
        car.transmission = transmission
        car.airConditioning = airConditioning
        car.cruiseControl = cruiseControl
        car.gps = gps
        car.rearViewCamera = rearViewCamera
        return car
    }

    // A return of 0 tells the Parcelable machinery that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }
}
