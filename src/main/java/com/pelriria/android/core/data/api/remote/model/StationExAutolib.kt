/*
 * A station record with a street, a city and coordinates kept as one string, read from the JSON
 * keys shown. @Parcelize generates the Parcelable code, and Serializable also allows Java
 * serialization.
 */
package com.pelriria.android.core.data.api.remote.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
@Keep
data class StationExAutolib(
    @SerializedName("Nom de voie")
    @Expose
    val street: String,

    @SerializedName("Ville")
    @Expose
    val city: String,

    @SerializedName("geo_point_2d")
    @Expose
    val coordinates: String,
) : Parcelable, Serializable
