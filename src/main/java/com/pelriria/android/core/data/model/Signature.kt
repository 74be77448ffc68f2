/*
 * Holds a position, a presence flag, a picture string and a date, read from and written to JSON
 * under the fixed member names below. It is also passed as a Parcelable. The position can be
 * stored as a LatLng object or as a separate latitude/longitude pair. getLatLngCompat reads the
 * object first and falls back to the pair, while setLatLngCompat writes both forms together.
 */
package com.pelriria.android.core.data.model

import android.os.Parcelable
import androidx.annotation.Size
import com.garrelor.android.common.NullSafe
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.model.common.ILatLngCompat
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
class Signature(
        @Expose
        @SerializedName(MEMBER_LOCATION)
        var location: LatLng? = null,

        @Expose
        @SerializedName(MEMBER_LATITUDE)
        var latitude: Double? = null,

        @Expose
        @SerializedName(MEMBER_LONGITUDE)
        var longitude: Double? = null,

        @Expose
        @SerializedName(MEMBER_PRESENT)
        var present: Boolean? = null,

        @Expose
        @SerializedName(MEMBER_PICTURE)
        var picture: String? = null,

        @Expose
        @SerializedName(MEMBER_DATE)
        var date: Date? = null
): Model, ILatLngCompat, Parcelable {

    override fun equals(other: Any?): Boolean {
        // The inherited check must pass and the dates must match through NullSafe.equal. Location,
        // picture and present are never compared.
        return (super.equals(other) && other is Signature && NullSafe.equal(date, other.date))
    }

    @Size(2)
    override fun getLatLngCompat(): Array<Double?>? {
        // The LatLng object takes priority: location (1.0, 2.0) with latitude 3.0 returns [1.0,
        // 2.0].
        if (location?.latitude != null && location?.longitude != null) {
            return arrayOf(location?.latitude, location?.longitude)
        }
        else if (latitude != null && longitude != null) {
            return arrayOf(latitude, longitude)
        }

        // Returned when neither form has both coordinates, e.g. only latitude set.
        return null
    }

    override fun setLatLngCompat(latlong: Array<Double?>?) {
        // A non-null array needs at least two entries; null clears the object and the pair alike.
        location = if (latlong == null) null else LatLng(latlong[0], latlong[1])
        latitude = latlong?.get(0)
        longitude = latlong?.get(1)
    }

    companion object {
        const val MEMBER_LOCATION = "location"
        const val MEMBER_LATITUDE = "latitude"
        const val MEMBER_LONGITUDE = "longitude"
        const val MEMBER_PRESENT = "present"
        const val MEMBER_PICTURE = "picture"
        const val MEMBER_DATE = "date"

        fun isValid(signature: Signature?): Boolean {
            // Only the date decides validity, so a signature without a position still counts as
            // valid.
            return signature?.date != null
        }
    }
}
