/*
 * Holds a duration as a numeric value plus a unit code, with Gson annotations naming the JSON
 * fields value and unit, and passes between Android components as Parcelable or Serializable. The
 * companion's getDays, getHours, getMin, getSeconds and getMilliseconds each convert a Time to one
 * unit using fixed factors, with 30-day months and 365-day years. Each returns 0.0 when the time
 * or its value is null. print rounds the value to an integer and formats it through a string or
 * plural resource picked by unit. equals and hashCode both use value and unit, so equal instances
 * hash alike.
 */
package com.pelriria.android.core.data.model

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.R
import java.io.Serializable
import kotlin.jvm.JvmOverloads
import kotlinx.parcelize.Parcelize
import kotlin.math.roundToInt

/**
 * Both fields are mutable and nullable, so a Time may carry no value, no unit, or neither; every
 * helper below checks for a null value first.
 */
@Parcelize
class Time(
        @Expose
        @SerializedName(MEMBER_VALUE)
        var value: Double? = null,
        @Expose
        @SerializedName(MEMBER_UNIT)
        var unit: String? = null
) : Model, Serializable, Parcelable {
    /**
     * Two instances are equal only when their values match and their units match, where two nulls
     * count as matching; comparing a Time with any other type gives false.
     */
    override fun equals(other: Any?): Boolean {
        var equal = false

        if (other is Time) {
            if (this.value == other.value ||
                    this.value != null && this.value == other.value) {
                if (this.unit == other.unit ||
                        this.unit != null && this.unit == other.unit) {
                    equal = true
                }
            }
        }
        return equal
    }

    override fun hashCode(): Int {
        val v = value
        // 0.0 and -0.0 compare equal in equals, so both hash the same.
        var result = if (v == null || v == 0.0) 0 else v.hashCode()
        // Folds the unit in with the usual 31 multiplier, so value null and unit "d" hashes to
        // "d".hashCode().
        result = 31 * result + (unit?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns null for a missing value, otherwise rounds to the nearest Int with ties going up, so
     * 2.5 gives 3 and -2.5 gives -2.
     */
    fun getIntegerValue(): Int? {
        val rndValue = this.value
        return if (rndValue == null) {
            null
        } else {
            rndValue.roundToInt()
        }
    }

    /**
     * Zero marks that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JSON field names shared by the SerializedName annotations on the constructor.
         */
        protected const val MEMBER_VALUE = "value"
        protected const val MEMBER_UNIT = "unit"

        /**
         * Unit codes accepted by the converters and by print; any other string falls to their else
         * branches.
         */
        const val UNIT_Y = "y"
        const val UNIT_M = "m"
        const val UNIT_W = "w"
        const val UNIT_D = "d"
        const val UNIT_H = "h"
        const val UNIT_MIN = "min"
        const val UNIT_S = "s"
        const val UNIT_MS = "ms"

        /**
         * Converts to days. An unknown or null unit passes the value through unchanged, so it is
         * read as already being in days. Example: 36 h gives 36 / 24 = 1.5, and 2 m gives 60.
         */
        fun getDays(time: Time?): Double {
            if (time?.value == null) {
                return 0.0
            }

            var value = time.value as Double

            value = when (time.unit) {
                UNIT_D -> value
                UNIT_H -> (value / 24)
                UNIT_M -> (value * 30)
                UNIT_W -> (value * 7)
                UNIT_Y -> (value * 365)
                UNIT_S -> (value / 60 / 60 / 24)
                UNIT_MS -> (value / 1000 / 60 / 60 / 24)
                UNIT_MIN -> (value / 60 / 24)
                else -> value
            }

            return value
        }

        /**
         * Converts to hours with the same null and unknown-unit rules as getDays; 90 min gives 90
         * / 60 = 1.5.
         */
        fun getHours(time: Time?): Double {
            if (time?.value == null) {
                return 0.0
            }

            var value = time.value!!

            value = when (time.unit) {
                UNIT_D -> (value * 24)
                UNIT_H -> value
                UNIT_M -> (value * 24 * 30)
                UNIT_W -> (value * 24 * 7)
                UNIT_Y -> (value * 24 * 365)
                UNIT_S -> (value / 60 / 60)
                UNIT_MS -> (value / 1000 / 60 / 60)
                UNIT_MIN -> (value / 60)
                else -> value
            }

            return value
        }

        /**
         * Converts to minutes; 1 w gives 1 * 60 * 24 * 7 = 10080, and an unknown unit returns the
         * value as is.
         */
        fun getMin(time: Time?): Double {
            if (time?.value == null) {
                return 0.0
            }

            var value = time.value!!

            value = when (time.unit) {
                UNIT_D -> (value * 60 * 24)
                UNIT_H -> (value * 60)
                UNIT_M -> (value * 60 * 24 * 30)
                UNIT_W -> (value * 60 * 24 * 7)
                UNIT_Y -> (value * 60 * 24 * 365)
                UNIT_S -> (value / 60)
                UNIT_MS -> (value / 1000 / 60)
                UNIT_MIN -> value
                else -> value
            }

            return value
        }

        /**
         * Converts to seconds; 1 d gives 86400, and 1500 ms gives 1.5.
         */
        fun getSeconds(time: Time?): Double {
            if (time?.value == null) {
                return 0.0
            }

            var value = time.value!!

            value = when (time.unit) {
                UNIT_D -> (value * 24 * 60 * 60)
                UNIT_H -> (value * 60 * 60)
                UNIT_M -> (value * 30 * 24 * 60 * 60)
                UNIT_W -> (value * 7 * 24 * 60 * 60)
                UNIT_Y -> (value * 365 * 24 * 60 * 60)
                UNIT_S -> (value * 1)
                UNIT_MS -> (value / 1000)
                UNIT_MIN -> (value * 60)
                else -> value
            }

            return value
        }

        /**
         * Converts to milliseconds; 1 min gives 60000. All factors are applied in Double, so large
         * year counts do not overflow Int.
         */
        fun getMilliseconds(time: Time?): Double {
            if (time?.value == null) {
                return 0.0
            }

            var value = time.value!!

            value = when (time.unit) {
                UNIT_D -> (value * 24 * 60 * 60 * 1000)
                UNIT_H -> (value * 60 * 60 * 1000)
                UNIT_M -> (value * 30 * 24 * 60 * 60 * 1000)
                UNIT_W -> (value * 7 * 24 * 60 * 60 * 1000)
                UNIT_Y -> (value * 365 * 24 * 60 * 60 * 1000)
                UNIT_S -> (value * 1000)
                UNIT_MS -> (value * 1)
                UNIT_MIN -> (value * 60 * 1000)
                else -> value
            }

            return value
        }

        /**
         * JvmOverloads adds a Java overload without plurals, which then defaults to false.
         */
        @JvmOverloads
        fun print(pContext: Context, time: Time?, plurals: Boolean = false): String {
            // A missing time or value gives an empty string rather than text with no number.
            if (time?.value == null) {
                return ""
            }

            // Rounds before formatting, so 1.6 d is shown as 2; the same Int both selects the
            // plural form and fills the placeholder.
            var value = time.value!!.roundToInt()
            val unit = time.unit
            val resource = pContext.resources
            return when (unit) {
                UNIT_Y -> if (plurals) {
                    resource.getQuantityString(R.plurals.unit_year_value, value, value)
                } else {
                    resource.getString(R.string.unit_yyyy_value, value)
                }
                UNIT_M -> if (plurals) {
                    resource.getQuantityString(R.plurals.unit_month_value, value, value)
                } else {
                    resource.getString(R.string.unit_mm_value, value)
                }
                UNIT_W -> if (plurals) {
                    resource.getQuantityString(R.plurals.unit_week_value, value, value)
                } else {
                    resource.getString(R.string.unit_w_value, value)
                }
                UNIT_D -> if (plurals) {
                    resource.getQuantityString(R.plurals.unit_day_value, value, value)
                } else {
                    resource.getString(R.string.unit_dd_value, value)
                }
                UNIT_H -> if (plurals) {
                    resource.getQuantityString(R.plurals.unit_hour_value, value, value)
                } else {
                    resource.getString(R.string.unit_hh_value, value)
                }
                UNIT_MIN -> if (plurals) {
                    resource.getQuantityString(R.plurals.unit_minute_value, value, value)
                } else {
                    resource.getString(R.string.unit_min_value, value)
                }
                UNIT_S -> if (plurals) {
                    resource.getQuantityString(R.plurals.unit_second_value, value, value)
                } else {
                    resource.getString(R.string.unit_s_value, value)
                }
                UNIT_MS -> if (plurals) {
                    resource.getQuantityString(R.plurals.unit_millisecond_value, value, value)
                } else {
                    resource.getString(R.string.unit_ms_value, value)
                }
                else -> ""
            }
        }
    }
}
