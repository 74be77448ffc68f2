/*
 * Holds a limit as a unit string plus an integer value, mapped for Gson and parcelable. Two limits
 * are equal when both fields match, and the range check reads only the limit it is given, not this
 * instance.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
class DurationLimit(
    @Expose
    @SerializedName(MEMBER_UNIT)
    var unit: String? = null,

    @Expose
    @SerializedName(MEMBER_VALUE)
    var value: Int? = null,

    ) : Model, Serializable {

    companion object {
        protected const val MEMBER_UNIT = "unit"
        protected const val MEMBER_VALUE = "value"
    }

    override fun equals(other: Any?): Boolean {
        return other != null
                && other is DurationLimit
                && (
                value == other.value ||
                        (value != null && value == other.value)
                )
                && (
                unit == other.unit ||
                        (unit != null && unit == other.unit)
                )

    }

    override fun hashCode(): Int {
        // Mixes both fields, so unit "d" with value 3 gives 31 * 100 + 3 = 3103.
        return 31 * (unit?.hashCode() ?: 0) + (value ?: 0)
    }

    fun isInRange(from: Long, to: Long, limit: DurationLimit?): Boolean {
        val diff = to - from;
        // Only a "d" unit counts, so a null limit or any other unit gives false. The span is
        // divided by 86,400,000 ms per day, so 36 hours is 1.5 days and fits a limit of 2.
        return "d" == limit?.unit && (diff.toDouble() / (24 * 3600 * 1000)) <= limit.value!!
    }

    override fun describeContents(): Int {
        return 0
    }
}
