/*
 * Pairs a duration in seconds, read from the JSON key value, with its display text from the key
 * text.
 */
package com.pelriria.android.map.geocode.data.source.remote.retrofit.model

import com.google.gson.annotations.SerializedName

data class RDuration(
    @SerializedName("value")
    val inSeconds: Long,
    @SerializedName("text")
    val humanReadable: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RDuration) return false

        if (inSeconds != other.inSeconds) return false
        if (humanReadable != other.humanReadable) return false

        return true
    }
    override fun hashCode(): Int {
        var result = inSeconds.hashCode()
        result = 31 * result + humanReadable.hashCode()
        return result
    }
    /**
     * Prints only the display text, but inSeconds still counts in equals and hashCode, so
     * durations that print alike may differ.
     */
    override fun toString(): String {
        return humanReadable
    }
}
