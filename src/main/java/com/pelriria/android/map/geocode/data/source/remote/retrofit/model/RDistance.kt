/*
 * Pairs a distance in meters, read from the JSON key value, with its display text from the key
 * text.
 */
package com.pelriria.android.map.geocode.data.source.remote.retrofit.model

import com.google.gson.annotations.SerializedName

data class RDistance(
    @SerializedName("value")
    val inMeters: Long,
    @SerializedName("text")
    val humanReadable: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RDistance) return false

        if (inMeters != other.inMeters) return false
        if (humanReadable != other.humanReadable) return false

        return true
    }
    override fun hashCode(): Int {
        var result = inMeters.hashCode()
        result = 31 * result + humanReadable.hashCode()
        return result
    }
    /**
     * Prints only the display text, so two distances that differ in meters can print alike and
     * still compare unequal.
     */
    override fun toString(): String {
        return humanReadable
    }
}
