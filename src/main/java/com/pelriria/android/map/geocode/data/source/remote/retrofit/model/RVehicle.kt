/*
 * Holds the vehicle of a transit line as Gson parses it, with local_icon read into localIcon.
 */
package com.pelriria.android.map.geocode.data.source.remote.retrofit.model

import com.google.gson.annotations.SerializedName

data class RVehicle(
    val name: String,
    val type: RVehicleType,
    val icon: String?,
    @SerializedName("local_icon")
    val localIcon: String?,
) {
    /**
     * Prints the name followed by the type in parentheses.
     */
    override fun toString(): String = "$name ($type)"
}
