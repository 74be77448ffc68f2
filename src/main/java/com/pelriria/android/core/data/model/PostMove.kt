/*
 * Carries one post move record as parcelable Gson data. The position is kept twice, as a two-value
 * location array and as separate latitude and longitude, and setLatLngCompat fills all three
 * together. Setting latitude or longitude directly leaves the array as it was. The companion's
 * makeParcel refuses lists longer than 20.
 */
package com.pelriria.android.core.data.model

import androidx.annotation.Size
import com.garrelor.android.common.Lists
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class PostMove(
    @Expose
    @SerializedName(value = MEMBER_TYPE)
    var type: String? = null,

    @Expose
    @SerializedName(value = MEMBER_CAR)
    var car: String? = null,
    @Expose
    @SerializedName(value = MEMBER_FUEL)
    var fuel: Float? = null,
    @Expose
    @SerializedName(value = MEMBER_MILEAGE)
    var mileage: Distance? = null,
    @Expose
    @SerializedName(value = MEMBER_COMMENT)
    var comment: String? = null,
    @Expose
    @SerializedName(value = MEMBER_USER)
    var user: String? = null,
    @Expose
    @SerializedName(value = MEMBER_PICTURE)
    var picture: Media? = null,
    @Expose
    @SerializedName(value = MEMBER_AGENCY)
    var agencyField: String? = null,
    @Expose
    @SerializedName(value = MEMBER_LATITUDE)
    var latitude: Double? = null,
    @Expose
    @SerializedName(value = MEMBER_LONGITUDE)
    var longitude: Double? = null,
    @Expose
    @SerializedName(value = MEMBER_LOCATION)
    protected var mLocation: Array<Double>? = null
) : Model {

    fun setLatLngCompat(@Size(2) location: Array<Double>?) {
        this.mLocation = location
        latitude = if (mLocation != null) mLocation!![1] else null
        longitude = if (mLocation != null) mLocation!![0] else null
    }

    companion object {
        protected const val MEMBER_TYPE = "type"

        protected const val MEMBER_CAR = "car"
        protected const val MEMBER_FUEL = "fuel"
        protected const val MEMBER_MILEAGE = "mileage"
        protected const val MEMBER_COMMENT = "comment"
        protected const val MEMBER_USER = "user"
        protected const val MEMBER_PICTURE = "picture"
        const val MEMBER_AGENCY = "agency"
        const val MEMBER_LOCATION = "location"
        const val MEMBER_LATITUDE = "latitude"
        const val MEMBER_LONGITUDE = "longitude"
        const val TYPE_IN = "in"
        const val TYPE_OUT = "out"

        /**
         * Returns the list unchanged up to 20 items and null above that instead of a shortened
         * list, so 20 items pass while 21 give null.
         */
        fun makeParcel(values: ArrayList<PostMove>?): ArrayList<PostMove>? {
            return if (Lists.sizeOf(values) > 20) {
// Trop d'éléments on se limite à 20
                null
            } else values
        }
    }
}
