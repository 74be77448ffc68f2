/*
 * Describes a car as a data object that Gson can read from JSON and that Android can pass as a
 * Parcelable, plus helpers that turn its raw string codes into display text. The JSON keys come
 * from the private MEMBER_* constants in the companion object, so renaming a Kotlin property
 * leaves the wire format unchanged. Derived values, such as the equipment list and the
 * special-offer label, are computed from other fields on each call rather than stored. The
 * companion's print functions take a Context and compare the raw value with the public code
 * constants. They return a localized string when a code matches and the raw value otherwise.
 */
package com.pelriria.android.core.data.model

import android.content.Context
import com.garrelor.android.common.Lists
import com.garrelor.android.common.NullSafe
import com.garrelor.designsystem.view.utils.Texts
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.R
import com.pelriria.android.core.data.model.common.CarIdentifiable
import com.pelriria.android.core.data.model.common.IMedia
import com.pelriria.android.core.ui.MediaHelper
import kotlinx.parcelize.Parcelize

@Parcelize
class Car(
        @Expose @SerializedName(MEMBER_OPERATING_SYSTEM) var operatingSystem: OperatingSystem? = null,
        @Expose @SerializedName(MEMBER_MAKE) override var make: String? = null,
        @Expose @SerializedName(MEMBER_MODEL) override var carModel: String? = null,
        @Expose @SerializedName(MEMBER_MILEAGE) var mileage: Distance? = null,
        @Expose @SerializedName(MEMBER_DOORS) override var doors: Int? = null,
        @Expose @SerializedName(MEMBER_SEATS) override var seats: Int? = null,
        @Expose @SerializedName(MEMBER_MAX_SEATS) var maxSeats: Int? = null,
        @Expose @SerializedName(MEMBER_MIN_SEATS) var minSeats: Int? = null,
        @Expose @SerializedName(MEMBER_LUGGAGE) var luggage: Int? = null,
        @Expose @SerializedName(MEMBER_FUEL) override var fuel: String? = null,
        @Expose @SerializedName(MEMBER_AUTONOMY) var autonomy: Distance? = null,
        @Expose @SerializedName(MEMBER_RANGE) override var range: String? = null,
        @Expose @SerializedName(MEMBER_TRANSMISSION) override var transmission: String? = null,
        @Expose @SerializedName(MEMBER_COLOR) var color: String? = null,
        @Expose @SerializedName(MEMBER_PICTURE) override var picture: Media? = null,
        @Expose @SerializedName(MEMBER_FLEET_LOGO) var fleetLogo: Media? = null,
        @Expose @SerializedName(MEMBER_EQUIPMENTS) var mEquipments: List<Equipment>? = emptyList<Equipment>(),
        @Expose @SerializedName(MEMBER_INSURANCE) var insurance: Media? = null,
        @Expose @SerializedName(MEMBER_REGISTRATION) var registration: Paper? = null,
        @Expose @SerializedName(MEMBER_PLATENUMBER) override var plateNumber: String? = null,
        @Expose @SerializedName(MEMBER_CODE) var code: String? = null,
        @Expose @SerializedName(MEMBER_VIN) override var vin: String? = null,
        @Expose @SerializedName(MEMBER_COUNTRY) var country: String? = null,
        @Expose @SerializedName(MEMBER_YEAR) var year: Int? = null,
        @Expose @SerializedName(MEMBER_DRIVERSEATINGPOSITION) override var driverSeatingPosition: String? = null,
        @Expose @SerializedName(MEMBER_CARBOX) var mCarBox: CarBox? = null,
        @Expose @SerializedName(MEMBER_AIR_CONDITIONING) var airConditioning: Boolean = false,
        @Expose @SerializedName(MEMBER_CRUISE_CONTROL) var cruiseControl: Boolean = false,
        @Expose @SerializedName(MEMBER_GPS) var gps: Boolean = false,
        @Expose @SerializedName(MEMBER_REAR_VIEW_CAMERA) var rearViewCamera: Boolean = false,
        @Expose @SerializedName(MEMBER_TRAILER_HITCH) var trailerHitch: Boolean = false,
        @Expose @SerializedName(MEMBER_SPOT) var spot: Spot? = null,
        @Expose @SerializedName(MEMBER_BATTERY) var battery: Int? = null,
        @Expose @SerializedName(MEMBER_MAP_MARKER) var mapMarker: Media? = null,
        @Expose @SerializedName(MEMBER_BABY_SEAT) var hasBabySeat: Boolean = false,
        @Expose @SerializedName(MEMBER_BOOSTER_SEAT) var hasBoosterSeat: Boolean = false,
        @Expose @SerializedName(MEMBER_FREE_FLOATING) var isFreeFloating: Boolean = false,
        @Expose @SerializedName(MEMBER_DISCOUNTED) var discounted: Boolean = false
) : Model, CarIdentifiable, IMedia {

    // Utils
    fun getCarBox(): CarBox? {
        return if ("".isEmpty()) mCarBox else mCarBox ?: CarBox()
    }

    fun setCarBox(pValue: CarBox?) {
        mCarBox = pValue
    }

    // Builds a new list on every call, using only four flags in this order: airConditioning, gps,
    // cruiseControl and rearViewCamera. trailerHitch, the seat flags and discounted add nothing.
    // For example, if airConditioning and rearViewCamera are true, the list holds two entries,
    // "Air Conditioning" then "Rear view camera". If all four are false, the result is an empty
    // list, not null.
    fun getEquipments(): List<Equipment>? {
        val vRes: MutableList<Equipment> = ArrayList<Equipment>()
        if (airConditioning) {
            val vE = Equipment()
            vE.name = "Air Conditioning"
            vRes.add(vE)
        }
        if (gps) {
            val vE = Equipment()
            vE.name = "GPS"
            vRes.add(vE)
        }
        if (cruiseControl) {
            val vE = Equipment()
            vE.name = "Cruise Control"
            vRes.add(vE)
        }
        if (rearViewCamera) {
            val vE = Equipment()
            vE.name = "Rear view camera"
            vRes.add(vE)
        }
        return vRes
    }

    // Replaces mEquipments, the list Gson fills from the "equipments" key.
    fun setEquipments(pValue: List<Equipment>?) {
        mEquipments = pValue
    }

    fun getSpecialOffer(): String? {
        picture?.let { pic ->
            pic.slug?.let { slug ->
                // Discount percentage from the picture slug, as "-X%"
                val regex = Regex("tags/discount-(\\d+)%[0-9a-zA-Z]*/")
                // Only the first match is used, and the digits are captured while the trailing
                // letters are dropped. For example, a slug of
                // "cars/tags/discount-15%summer/front.jpg" captures "15" and returns "-15%".
                regex.find(slug)?.let { result ->
                    val (discount) = result.destructured
                    return "-" + discount + "%"
                }
            }
        }
        // Reached when picture is null, its slug is null, or the slug contains no discount tag.
        return null
    }

    // Exact, case-sensitive comparison against three fixed VIN strings; a null vin gives false.
    fun isPasadenaEmulator(): Boolean {
        return (vin == "EMUL01AUS" ||
                vin == "EMUL02AUS" ||
                vin == "EMUL012")
    }

    // The private MEMBER_* values are the JSON keys named by the constructor annotations. The
    // public constants are the raw codes the string fields carry. The print helpers below compare
    // against the fuel, range and transmission codes, and against the private colour codes.
    companion object {
        // STATIC DATA
        private const val MEMBER_OPERATING_SYSTEM: String = "operatingSystem"
        private const val MEMBER_MAKE: String = "make"
        private const val MEMBER_MODEL: String = "model"
        private const val MEMBER_MILEAGE: String = "mileage"
        private const val MEMBER_DOORS: String = "doors"
        private const val MEMBER_SEATS: String = "seats"
        private const val MEMBER_MAX_SEATS: String = "maxSeats"
        private const val MEMBER_MIN_SEATS: String = "minSeats"
        private const val MEMBER_LUGGAGE: String = "luggage"
        private const val MEMBER_FUEL: String = "fuel"
        private const val MEMBER_AUTONOMY: String = "autonomy"
        private const val MEMBER_RANGE: String = "range"
        private const val MEMBER_TRANSMISSION: String = "transmission"
        private const val MEMBER_COLOR: String = "color"
        private const val MEMBER_EQUIPMENTS: String = "equipments"
        private const val MEMBER_AIR_CONDITIONING: String = "airConditioning"
        private const val MEMBER_CRUISE_CONTROL: String = "cruiseControl"
        private const val MEMBER_GPS: String = "gps"
        private const val MEMBER_REAR_VIEW_CAMERA: String = "rearViewCamera"
        private const val MEMBER_TRAILER_HITCH: String = "trailerHitch"
        private const val MEMBER_INSURANCE: String = "insurance"
        private const val MEMBER_REGISTRATION: String = "registration"
        private const val MEMBER_PLATENUMBER: String = "plateNumber"
        private const val MEMBER_CODE: String = "code"
        private const val MEMBER_VIN: String = "vin"
        private const val MEMBER_COUNTRY: String = "country"
        private const val MEMBER_YEAR: String = "year"
        private const val MEMBER_DRIVERSEATINGPOSITION: String = "driverSeatingPosition"
        private const val MEMBER_CARBOX: String = "carbox"
        private const val MEMBER_PICTURE: String = "picture"
        private const val MEMBER_FLEET_LOGO: String = "fleetLogo"
        private const val MEMBER_BABY_SEAT: String = "babySeat"
        private const val MEMBER_BOOSTER_SEAT: String = "boosterSeat"
        private const val MEMBER_SPOT: String = "spot"
        private const val MEMBER_BATTERY: String = "battery"
        private const val MEMBER_MAP_MARKER: String = "mapMarker"
        private const val MEMBER_FREE_FLOATING: String = "freeFloating"
        private const val MEMBER_DISCOUNTED: String = "discounted"
        const val DRIVER_SEATING_POSITION_LEFT: String = "lhd"
        const val DRIVER_SEATING_POSITION_RIGHT: String = "rhd"
        const val FUEL_DIESEL: String = "diesel"
        const val FUEL_ELECTRIC: String = "electric"
        const val FUEL_GASOLINE: String = "gasoline"
        const val FUEL_HYBRID: String = "hybrid"
        const val STATUS_DRAFT: String = "draft"
        const val STATUS_PENDING: String = "pending"
        const val STATUS_PREREFUSED: String = "prerefused"
        const val STATUS_PREVALIDATED: String = "prevalidated"
        const val STATUS_VALIDATED: String = "validated"
        const val STATUS_REFUSED: String = "refused"
        const val RANGE_COMMERCIAL: String = "commercial"
        const val RANGE_COMPACT: String = "compact"
        const val RANGE_ECONOMY: String = "economy"
        const val RANGE_FAMILY: String = "family"
        const val RANGE_GRAND_TOURER: String = "grand-tourer"
        const val RANGE_LUXURY: String = "luxury"
        const val RANGE_MICRO: String = "micro"
        const val RANGE_MINI: String = "mini"
        const val RANGE_SPECIAL: String = "special"
        const val TRANSMISSION_AUTOMATIC: String = "automatic"
        const val TRANSMISSION_MANUAL: String = "manual"
        private const val COLOR_WHITE = "white"
        private const val COLOR_BLACK = "black"
        private const val COLOR_BLUE = "blue"
        private const val COLOR_CREAM = "cream"
        private const val COLOR_DARK_GREY = "dark grey"
        private const val COLOR_GREEN = "green"
        private const val COLOR_GREY = "grey"
        private const val COLOR_LIGHT_GREY = "light grey"
        private const val COLOR_RED = "red"

        // STATIC UTILS
        fun isComplete(pCar: Car?): Boolean {
            // Only these five fields are checked, so a car with a null make, model or plate still
            // counts as complete. A null car gives false.
            return (pCar != null
                    && pCar.transmission != null
                    && pCar.driverSeatingPosition != null
                    && pCar.seats != null
                    && pCar.fuel != null
                    && pCar.doors != null)
        }

        /**
         * Matching is exact and case-sensitive, so "White" or "dark-grey" matches no code and is
         * returned unchanged. A null colour is passed to Texts.nullToEmptyString like any
         * unmatched value.
         */
        fun printColor(pContext: Context, pColor: String?): String {
            if (COLOR_WHITE == pColor) {
                return pContext.getString(R.string.unicorn_carsharing_cars_color_white)
            } else if (COLOR_BLACK == pColor) {
                return pContext.getString(R.string.unicorn_carsharing_cars_color_black)
            } else if (COLOR_BLUE == pColor) {
                return pContext.getString(R.string.unicorn_carsharing_cars_color_blue)
            } else if (COLOR_CREAM == pColor) {
                return pContext.getString(R.string.unicorn_carsharing_cars_color_cream)
            } else if (COLOR_DARK_GREY == pColor) {
                return pContext.getString(R.string.unicorn_carsharing_cars_color_darkgrey)
            } else if (COLOR_GREEN == pColor) {
                return pContext.getString(R.string.unicorn_carsharing_cars_color_green)
            } else if (COLOR_GREY == pColor) {
                return pContext.getString(R.string.unicorn_carsharing_cars_color_grey)
            } else if (COLOR_LIGHT_GREY == pColor) {
                return pContext.getString(R.string.unicorn_carsharing_cars_color_lightgrey)
            } else if (COLOR_RED == pColor) {
                return pContext.getString(R.string.unicorn_carsharing_cars_color_red)
            }
            return Texts.nullToEmptyString(pColor)
        }

        /**
         * Same lookup as printColor, covering the four FUEL_* codes.
         */
        fun printFuel(pContext: Context, pValue: String?): String {
            if (FUEL_DIESEL == pValue) {
                return pContext.getString(R.string.title_fuel_diesel)
            } else if (FUEL_ELECTRIC == pValue) {
                return pContext.getString(R.string.title_fuel_electric)
            } else if (FUEL_GASOLINE == pValue) {
                return pContext.getString(R.string.title_fuel_gasoline)
            } else if (FUEL_HYBRID == pValue) {
                return pContext.getString(R.string.title_fuel_hybrid)
            }
            return Texts.nullToEmptyString(pValue)
        }

        /**
         * Seven of the nine RANGE_* codes have a label here. "micro" and "special" fall through,
         * so the raw code is shown for them.
         */
        fun printRange(pContext: Context, pValue: String?): String {
            if (RANGE_COMPACT == pValue) {
                return pContext.getString(R.string.compact)
            } else if (RANGE_ECONOMY == pValue) {
                return pContext.getString(R.string.economy)
            } else if (RANGE_FAMILY == pValue) {
                return pContext.getString(R.string.family)
            } else if (RANGE_GRAND_TOURER == pValue) {
                return pContext.getString(R.string.grand_tourer)
            } else if (RANGE_MINI == pValue) {
                return pContext.getString(R.string.mini)
            } else if (RANGE_COMMERCIAL == pValue) {
                return pContext.getString(R.string.commercial)
            } else if (RANGE_LUXURY == pValue) {
                return pContext.getString(R.string.luxury)
            }
            return Texts.nullToEmptyString(pValue)
        }

        /**
         * Only "automatic" and "manual" are translated; any other value is passed through
         * Texts.nullToEmptyString.
         */
        fun printTransmission(pContext: Context, pValue: String?): String {
            if (TRANSMISSION_AUTOMATIC == pValue) {
                return pContext.getString(R.string.title_transmission_automatic)
            } else if (TRANSMISSION_MANUAL == pValue) {
                return pContext.getString(R.string.title_transmission_manual)
            }
            return Texts.nullToEmptyString(pValue)
        }

        fun getPicture(pInput: Car?): Media {
            // NullSafe.firstNonNull takes suppliers and falls back to MediaHelper.DEFAULT_MEDIA
            // when the car's picture supplier yields null. The trailing !! declares that the
            // combined result is non-null, so callers get a Media, never a null.
            return NullSafe.firstNonNull({ pInput!!.picture }, { MediaHelper.DEFAULT_MEDIA })!!
        }


        fun makeParcel(list: ArrayList<Car?>?): ArrayList<Car?>? {
            // The size limit is exclusive of 25: a list of 25 cars is returned as the same
            // instance, and a list of 26 gives null. Callers must handle a null result when they
            // pass larger lists.
            if (Lists.sizeOf(list) > 25) return null


            return list
        }

        /**
         * Returns an empty string for a null count. Otherwise it formats R.string.unit_door_value
         * with the number, so 4 is passed as the format argument.
         */
        fun printDoors(context: Context, doors: Int?): String {
            var str = ""
            if (doors != null) {
                str = context.getString(R.string.unit_door_value, doors)
            }
            return str
        }

        /**
         * Mirrors printDoors using R.string.unit_seat_value, and an empty string again stands for
         * an unknown seat count.
         */
        fun printSeats(context: Context, seats: Int?): String {
            var str = ""
            if (seats != null) {
                str = context.getString(R.string.unit_seat_value, seats)
            }
            return str
        }
    }
}
