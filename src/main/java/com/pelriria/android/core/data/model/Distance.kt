/*
 * Holds a distance as a nullable numeric value plus a unit code ("m", "km" or "mi") and turns it
 * into display text. It can be parcelled, Java-serialized, and read or written by Gson through the
 * two exposed members. The companion object picks a default unit from the device locale, builds
 * instances with `make`, and formats them with `print`. `print` rounds the value and chooses a
 * string resource by unit and by whether plural forms are wanted. Equality compares both value and
 * unit, and `integerValue` gives a rounded-up whole number.
 */
package com.pelriria.android.core.data.model

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.R
import java.io.Serializable
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class Distance(
        @SerializedName(MEMBER_VALUE)
        @Expose
        var value: Double? = null,
        @SerializedName(MEMBER_UNIT)
        @Expose
        var unit: String? = null
) : Model, Parcelable, Serializable {
    /**
     * The unit codes here are the only units that `print` can format; any other unit string
     * formats to an empty result unless the value rounds to zero.
     */
    companion object {
        const val UNIT_M                            = "m"
        const val UNIT_KM                           = "km"
        const val UNIT_MI                           = "mi"

        /**
         * These are the JSON keys for the two constructor properties. Renaming them changes how
         * Gson reads and writes this type.
         */
        protected const val MEMBER_VALUE            = "value"
        protected const val MEMBER_UNIT             = "unit"


        /**
         * This is recomputed on each read from the current default locale. "US" gives "mi", while
         * an empty or unknown country code falls to "km".
         */
        val deviceUnit: String get() {
            val country = Locale.getDefault().country
            return when (country) {
                // Imperial ppl
                "LR", "MM", "US" -> UNIT_MI
                // Metric ppl
                else -> UNIT_KM
            }
        }

        @JvmOverloads
        fun make(pUnit: String, pValue: Double? = null): Distance {
            val priceObject = Distance()
            priceObject.unit = pUnit
            priceObject.value = pValue
            return priceObject
        }

        /**
         * The result is an empty string when the distance or its value is null. `pForceDisplay`
         * skips the "less than" hint, so a true flag with 0.3 km prints "0 km".
         */
        @JvmOverloads
        fun print(pContext: Context,
                  pDistance: Distance?,
                  pWithPluralization: Boolean = false,
                  pForceDisplay: Boolean = false
        ): String {
            val distance: Double = pDistance?.value ?: return ""
            // The value is rounded to the nearest whole number, so 2.6 km gives 3 and 0.4 mi gives
            // 0.
            val value = distance.roundToInt()
            val unit = pDistance.unit
            val resources = pContext.resources

            // A value that rounds to zero shows a "less than" hint: 880 yards for miles, 500 metres
            // for kilometres and 100 metres for every other unit, null included.
            if (!pForceDisplay && value == 0) {
                return when (unit) {
                    UNIT_MI -> resources.getString(R.string.general_lessThan, "880" + "yd")
                    UNIT_KM -> resources.getString(R.string.general_lessThan, "500" + resources.getString(R.string.distance_unit_m_abbr))
                    else -> resources.getString(R.string.general_lessThan, "100" + resources.getString(R.string.distance_unit_m_abbr))
                }
            }

            return when (unit) {
                UNIT_M  -> {
                    if (pWithPluralization) {
                        // The rounded value is passed twice. The first copy selects the plural
                        // form and the second fills the format placeholder.
                        resources.getQuantityString(R.plurals.unit_meter_value, value, value)
                    } else resources.getString(R.string.unit_m_value, value)
                }
                UNIT_KM -> {
                    if (pWithPluralization) {
                        resources.getQuantityString(R.plurals.unit_kilometer_value, value, value)
                    } else resources.getString(R.string.unit_km_value, value)
                }
                UNIT_MI -> {
                    if (pWithPluralization) {
                        resources.getQuantityString(R.plurals.unit_mile_value, value, value)
                    } else resources.getString(R.string.unit_mi_value, value)
                }
                else    -> ""
            }
        }
    }

    /**
     * Méthode equals.
     *
     * @return false si object autre ou si differant
     */
    override fun equals(other: Any?): Boolean {
        if (other != null && other is Distance) {
            if ((this.value == other.value || this.value != null && this.value == other.value)) {
                // Units match when they are the same reference or equal strings. Two null units
                // also match, while one null unit against a text unit does not.
                if ((this.unit === other.unit || this.unit != null && this.unit == other.unit))
                    return true
            }
        }
        return false
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The getter rounds up, so 2.1 gives 3 and 2.0 gives 2. A null value gives -1.
     */
    @IgnoredOnParcel
    val integerValue: Int
        get() = if (value != null) Math.ceil(value ?: 0.0).toInt() else -1
}
