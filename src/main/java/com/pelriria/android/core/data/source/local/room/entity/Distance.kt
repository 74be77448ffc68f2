/*
 * Holds a numeric distance with its unit, where each unit serialises through Gson as its short
 * code, and renders as a rounded integer followed by that code.
 */
package com.pelriria.android.core.data.source.local.room.entity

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
    @Expose
    var value: Double,
    @Expose
    var unit: Unit
): Parcelable, Serializable {
    enum class Unit(val value: String) {
        @SerializedName("m") M("m"),
        @SerializedName("km") KM("km"),
        @SerializedName("mi") MI("mi")
    }

    override fun toString(): String {
        val u = when(unit) {
            Unit.M -> "m"
            Unit.KM -> "km"
            Unit.MI -> "mi"
        }
        // Rounds half up, so 2.5 km prints as "3 km"; a NaN value makes roundToInt throw.
        return "${value.roundToInt()} ${u}"
    }
}
