/*
 * Holds a distance amount with its unit and renders it as a rounded number followed by the unit
 * symbol.
 */
package com.pelriria.android.core.data.api.local.room.entity

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.math.roundToInt
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Distance(
    @field:Expose
    var value: Double,

    @field:Expose
    var unit: Unit,
) : Parcelable, Serializable {

    /**
     * SerializedName makes Gson read and write each constant as its short symbol rather than its
     * constant name.
     */
    enum class Unit(val value: String) {
        @SerializedName("m")
        M("m"),

        @SerializedName("km")
        KM("km"),

        @SerializedName("mi")
        MI("mi") // miles
    }

    /**
     * Rounds to the nearest whole number, with ties going up, so 2.5 KM gives "3 km" and 1234.4 M
     * gives "1234 m".
     */
    override fun toString(): String {
        return "${value.roundToInt()} ${when (unit) {
            Unit.M ->  "m"
            Unit.KM ->  "km"
            Unit.MI ->  "mi"
        }}"
    }
}
