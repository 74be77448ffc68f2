/*
 * Holds one transit line as Gson reads it from a remote reply, with the snake_case keys mapped to
 * Kotlin properties through SerializedName.
 */
package com.pelriria.android.map.geocode.data.source.remote.retrofit.model

import com.google.gson.annotations.SerializedName

data class RTransitLine(
    val name: String,
    @SerializedName("short_name")
    val shortName: String,
    val color: String?,
    val agencies: List<RTransitAgency>?,
    val url: String?,
    val icon: String?,
    @SerializedName("text_color")
    val textColor: String?,
    val vehicle: RVehicle?,
) {
    /**
     * Prints the short name, then the full name in quotes.
     */
    override fun toString(): String = "$shortName \"$name\""
}
