/*
 * Holds a postal address that Gson maps to JSON and that Android moves between components as a
 * Parcel, along with static helpers that check completeness and print it. Coordinates are kept
 * twice: as a LatLng location and as separate latitude and longitude fields. The LatLng-compat
 * accessors read and write both forms. An address can also be built from the platform
 * android.location.Address. writeToParcel and CREATOR must handle the fields in the same order,
 * and each nullable location or coordinate is preceded by a 0/1 presence flag.
 */
package com.pelriria.android.core.data.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.Size
import com.garrelor.android.common.NullSafe
import com.garrelor.android.common.Printer
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.model.common.ILatLngCompat
import java.io.Serializable
import kotlinx.parcelize.parcelableCreator

class Address(
    @Expose
    @SerializedName(Address.MEMBER_NAME)
    var name: String? = null,
    @Expose
    @SerializedName(Address.MEMBER_CITY)
    var city: String? = null,
    @Expose
    @SerializedName(Address.MEMBER_COUNTRY)
    var country: String? = null,
    @Expose
    @SerializedName(Address.MEMBER_POSTALCODE)
    var postalCode: String? = null,
    @Expose
    @SerializedName(Address.MEMBER_STREET)
    var street: String? = null,
    @Expose
    @SerializedName(Address.MEMBER_STREET2)
    var street2: String? = null,
    @Expose
    @SerializedName(Address.MEMBER_ADD_INFO)
    var additionalInfo: String? = null,
    @Expose
    @SerializedName(value = Address.MEMBER_LOCATION)
    var location: LatLng? = null,
    @Expose
    @SerializedName(Address.MEMBER_LATITUDE)
    var latitude: Double? = null,
    @Expose
    @SerializedName(Address.MEMBER_LONGITUDE)
    var longitude: Double? = null,
    @Expose
    @SerializedName(value = Address.MEMBER_FORMATTED)
    var formatted: List<String>? = null,
    var taxCode: String? = null,
    var isTaxCodeRequired: Boolean = false
) : Model, ILatLngCompat, Serializable {
    companion object {
        const val MEMBER_NAME = "name"
        const val MEMBER_CITY = "city"
        const val MEMBER_COUNTRY = "country"
        const val MEMBER_POSTALCODE = "postalCode"
        const val MEMBER_STREET = "street"
        const val MEMBER_STREET2 = "street2"
        const val MEMBER_ADD_INFO = "additionalInfo"
        const val MEMBER_LOCATION = "location"
        const val MEMBER_LATITUDE = "latitude"
        const val MEMBER_LONGITUDE = "longitude"
        const val MEMBER_FORMATTED = "formatted"

        /**
         * This is true only when street, city and country are all non-empty. For a null address
         * every safe call gives null, which isNullOrEmpty counts as empty, so the result is false.
         */
        fun isComplete(address: Address?): Boolean {
            return (!(address?.street.isNullOrEmpty() || address?.city.isNullOrEmpty() || address?.country.isNullOrEmpty()
                )
                    )
        }

        /**
         * This adds a non-empty postal code to the isComplete checks. A null address already fails
         * isComplete, so the postal code is never read for it.
         */
        fun isCompleteWithPostalCode(address: Address?): Boolean {
            return if (isComplete(address))
                !address?.postalCode.isNullOrEmpty()
            else
                false
        }

        /**
         * This joins street, city and country with ", " through Printer.joinNonEmpty. Each part is
         * passed as "" when the address or that field is null.
         */
        fun print(address: Address?): String {
            return Printer.joinNonEmpty(
                ", ",
                printStreet(address),
                printCity(address),
                printCountry(address)
            )
        }

        /**
         * This fails only when a tax code is required, the country is IT, PT or ES, and taxCode is
         * null or empty. For example, a required code with country "FR" and no code still returns
         * true, and so does a null address.
         */
        fun taxCodeComplete(address: Address?): Boolean {
            return !(address?.isTaxCodeRequired == true && (address.country == "IT" || address.country == "PT" || address.country == "ES") && address.taxCode.isNullOrEmpty())
        }

        /**
         * printCity, printCountry and printStreet share one pattern: the field is read in a lambda
         * handed to NullSafe.getOrDefault with "" as the default, and the trailing !! expects a
         * non-null result.
         */
        fun printCity(address: Address?): String {
            return NullSafe.getOrDefault({ address!!.city }, "")!!
        }

        fun printCountry(address: Address?): String {
            return NullSafe.getOrDefault({ address!!.country }, "")!!
        }

        fun printStreet(address: Address?): String {
            return NullSafe.getOrDefault({ address!!.street }, "")!!
        }

        /**
         * Fields are read in exactly the order writeToParcel writes them. For location, latitude
         * and longitude, a flag of 0 means null and anything else means the value follows. One
         * mismatch would shift every later read.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel) = Address(
                name = parcel.readString(),
                city = parcel.readString(),
                country = parcel.readString(),
                postalCode = parcel.readString(),
                street = parcel.readString(),
                street2 = parcel.readString(),
                additionalInfo = parcel.readString(),
                location = if (parcel.readInt() == 0)
                    null
                else
                    parcelableCreator<LatLng>().createFromParcel(parcel),
                latitude = if (parcel.readInt() == 0)
                    null
                else
                    parcel.readDouble(),
                longitude = if (parcel.readInt() == 0)
                    null
                else
                    parcel.readDouble(),
                formatted = parcel.createStringArrayList(),
                taxCode = parcel.readString(),
                isTaxCodeRequired = parcel.readInt() != 0
            )


            override fun newArray(size: Int) = arrayOfNulls<Address>(size)
        }
    }

    /**
     * The street is built from sub-thoroughfare then thoroughfare, so "12" and "Main St" give "12
     * Main St". name, street2, additionalInfo, location and formatted stay null.
     */
    constructor(address: android.location.Address) : this() {
        val streetBuilder = StringBuilder()
        val subThoroughFare = address.subThoroughfare
        if (subThoroughFare != null) {
            streetBuilder.append(subThoroughFare)
            streetBuilder.append(" ")
        }
        val thoroughFare = address.thoroughfare
        if (thoroughFare != null) {
            streetBuilder.append(thoroughFare)
        }
        // Trimming removes the trailing space left when only a sub-thoroughfare exists, so "12 "
        // becomes "12". If both parts are missing the result is empty.
        val streetClean = streetBuilder.trim { it <= ' ' }.toString()

        // An empty built street falls back to the first full address line.
        this.street = streetClean.ifEmpty { address.getAddressLine(0) }
        this.postalCode = address.postalCode
        this.city = address.locality
        // This stores the country code, which is the form taxCodeComplete compares against.
        this.country = address.countryCode
        this.latitude = address.latitude
        this.longitude = address.longitude
    }

    @Size(2)
    override fun getLatLngCompat(): Array<Double?>? {
        // location wins over the separate fields. If either of its parts is null, the
        // latitude/longitude pair is tried, and null is returned unless one pair is complete.
        return if (location?.latitude != null && location?.longitude != null)
            arrayOf(location?.latitude, location?.longitude)
        else if (latitude != null && longitude != null)
            arrayOf(latitude, longitude)
        else
            null
    }

    @Size(2)
    override fun setLatLngCompat(latlng: Array<Double?>?) {
        // Both coordinate forms are set from the same array, index 0 as latitude and 1 as
        // longitude, so whichever one the getter picks agrees. Passing null clears all three
        // fields.
        location = if (latlng == null)
            null
        else
            LatLng(latlng[0], latlng[1])
        latitude = latlng?.get(0)
        longitude = latlng?.get(1)
    }

    override fun describeContents() = 0

    /**
     * This order must match createFromParcel field for field, because a Parcel is read back
     * sequentially.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(city)
        out.writeString(country)
        out.writeString(postalCode)
        out.writeString(street)
        out.writeString(street2)
        out.writeString(additionalInfo)
        if (location == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            // The nested LatLng writes itself after the 1 flag, and CREATOR reads it back with the
            // LatLng parcelable creator.
            location?.writeToParcel(out, flags)
        }
        if (latitude == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(latitude!!)
        }
        if (longitude == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(longitude!!)
        }
        // writeStringList accepts a null list, and createStringArrayList on the read side returns
        // null for it, so a missing formatted list survives the trip as null.
        out.writeStringList(formatted)
        out.writeString(taxCode)
        // The boolean travels as 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (this.isTaxCodeRequired) 1 else 0)
    }
}
