/*
 * Records a spot together with an appointment type. It shares Spot's JSON keys, type constants and
 * icon mapping but drops the country and postal code, and unlike Spot it is Parcelable but not
 * Serializable. The make overloads and makeSpot convert between the two classes by copying the id,
 * source, name, type and coordinates, so iata and appointmentType survive neither conversion.
 * writeToParcel, declared after the companion, must keep the field order that CREATOR reads.
 */
package com.pelriria.android.core.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes

import com.garrelor.android.common.Lists
import com.garrelor.android.common.NullSafe
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.R
import com.pelriria.android.core.data.model.common.IName

public class SpotHistory(
    spotId: String? = null,
    source: String? = null,
    name: String? = null,
    iata: String? = null,
    latitude: Double? = null,
    longitude: Double? = null,
    type: String? = null,
    appointmentType: String? = null
): Model, IName, Parcelable {
// region Members

    @Expose @SerializedName(MEMBER_ID)          public var spotId     : String? = spotId
    @Expose @SerializedName(MEMBER_SOURCE)      public var source    : String? = source
    @Expose @SerializedName(MEMBER_NAME)        public override var name : String? = name
    @Expose @SerializedName(MEMBER_IATA)        public var iata      : String? = iata
    @Expose @SerializedName(MEMBER_LATITUDE)    public var latitude  : Double? = latitude
    @Expose @SerializedName(MEMBER_LONGITUDE)   public var longitude : Double? = longitude
    @Expose @SerializedName(MEMBER_TYPE)        public var type      : String? = type
    /**
     * The make factories never set this field. It stays null unless it is passed to the primary
     * constructor, assigned afterwards, or read from a Parcel.
     */
    @Expose @SerializedName(MEMBER_APPOINTMENT_TYPE) public var appointmentType : String? = appointmentType

// endregion

// region POJO Object Overriding

    override fun toString(): String {
        return printName(this)
    }

// endregion POJO Object Overriding

    companion object {
        public const val SOURCE_GM  : String = "gm"
        public const val SOURCE_TC  : String = "tc"
        public const val MEMBER_ID          : String = "id"
        public const val MEMBER_SOURCE      : String = "source"
        public const val MEMBER_NAME        : String = "name"
        public const val MEMBER_IATA        : String = "iata"
        public const val MEMBER_LATITUDE    : String = "latitude"
        public const val MEMBER_LONGITUDE   : String = "longitude"
        public const val MEMBER_TYPE        : String = "type"
        public const val MEMBER_APPOINTMENT_TYPE : String = "appointmentType"

        public const val TYPE_CITY            : String = "city"
        public const val TYPE_AIRPORT         : String = "airport"
        public const val TYPE_TRAIN_STATION   : String = "train-station"
        public const val TYPE_SEAPORT         : String = "seaport"

        @DrawableRes
        public fun getIcon(history: SpotHistory?): Int {
            // Delegates to the type overload, so a null or unknown type yields the generic place
            // icon.
            return getIcon(NullSafe.getOrNull { history!!.type })
        }

        /************************************
         *  Named constructors
         ***********************************/

        public fun make(pSpotId: String, pSource: String, name: String?, type: String?, latitude: Double?, longitude: Double?): SpotHistory {
            // iata and appointmentType stay null.
            val spot = SpotHistory()

            spot.spotId = pSpotId
            spot.source = pSource
            spot.name = name
            spot.type = type
            spot.latitude = latitude
            spot.longitude = longitude

            return spot
        }

        public fun make(pSpot: Spot): SpotHistory {
            // Precondition: spotId and source must be non-null, because !! throws a
            // NullPointerException otherwise. The Spot's iata, country, postalCode and fakePos are
            // not carried over.
            return make(pSpot.spotId!!, pSpot.source!!, pSpot.name, pSpot.type, pSpot.latitude, pSpot.longitude)
        }

        public fun makeSpot(pSpot: SpotHistory): Spot {
            // This is the reverse of make(Spot) and has the same non-null requirement. A round
            // trip from Spot to SpotHistory and back keeps only the id, source, name, type and
            // coordinates.
            return Spot.make(pSpot.spotId!!, pSpot.source!!, pSpot.name, pSpot.type, pSpot.latitude, pSpot.longitude)
        }

        /**
         * To a drawable Id from the Spot’s type.
         *
         * @param type The type associated to the Spot.
         *
         * @return The identifier of the drawable.
         */
        @DrawableRes
        public fun getIcon(type: String?) : Int {
            // Same mapping as Spot.getIcon(String). When one of the two changes, the other must
            // change with it, or the same type will show different icons in the two classes.
            return when(type) {
                TYPE_AIRPORT        -> R.drawable.ic_local_airport_button_normal_24dp
                TYPE_CITY           -> R.drawable.ic_location_city_button_normal_24dp
                TYPE_SEAPORT        -> R.drawable.ic_directions_boat_primary_24dp
                TYPE_TRAIN_STATION  -> R.drawable.ic_train_primary_24dp
                else                -> R.drawable.ic_place_button_normal_24dp
            }
        }

        public fun printId(history: SpotHistory?): String {
            // Reads the field through NullSafe with an empty-string default and casts the result
            // to String, as printName does below.
            return NullSafe.getOrDefault({ history!!.spotId }, "") as String;
        }

        public fun printName(history: SpotHistory?): String {
            return NullSafe.getOrDefault({ history!!.name }, "") as String;
        }

        public fun makeParcel(list: ArrayList<SpotHistory>?): ArrayList<SpotHistory>? {
            // Same 200-entry cap as Spot.makeParcel: 201 entries give null, and any shorter list
            // is returned as is.
            if (Lists.sizeOf(list) > 200) {
                return null
            }
            return list
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<SpotHistory> = object : Parcelable.Creator<SpotHistory> {
            override fun createFromParcel(parcel: Parcel): SpotHistory {
                // Reads eight values in writeToParcel's order, and the last string is
                // appointmentType.
                return SpotHistory(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SpotHistory?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Follows Spot's parcel layout up to type, then writes appointmentType where Spot writes
     * country and postalCode, so the two parcel formats cannot be read as each other.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(spotId)
        dest.writeString(source)
        dest.writeString(name)
        dest.writeString(iata)
        if (latitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(latitude!!.toDouble())
        }
        if (longitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(longitude!!.toDouble())
        }
        dest.writeString(type)
        dest.writeString(appointmentType)
    }
}
