/*
 * Pairs an optional value string with an optional unit string, serialized by Gson and parcelable;
 * equality and hashing use both fields, and the companion builds and prints instances.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
class Height(

    @field:Expose
    @field:SerializedName(MEMBER_VALUE)
    var value : String? = null,

    @field:Expose
    @field:SerializedName(MEMBER_UNIT)
    var unit : String? = null

) : Model, Serializable {

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Height) {
            return false
        }

        // Fails unless both values are equal, with two nulls counting as equal.
        if (value != other.value && (value == null || value != other.value)) {
            return false
        }

        if (unit != other.unit && (unit == null || unit != other.unit)) {
            return false
        }

        return true
    }

    /**
     * Mixes both fields with nulls as 0, so equal heights hash alike; e.g. value "5" and unit null
     * give 31 * 53 = 1643.
     */
    override fun hashCode(): Int = 31 * (value?.hashCode() ?: 0) + (unit?.hashCode() ?: 0)

    companion object {

        protected const val MEMBER_VALUE = "value"

        protected const val MEMBER_UNIT = "unit"

        @JvmOverloads
        fun make(pUnit: String, value: String? = null): Height {
            val height = Height()
            height.value = value
            height.unit = pUnit

            return height
        }

        // Joins value then unit, with a missing part as empty; e.g. "180" and "cm" give "180cm",
        // and a null height gives "".
        fun print(height: Height?) : String {
            return if(height != null) {
                (height.value ?: "") + (height.unit ?: "")
            } else {
                ""
            }

        }
    }
}
