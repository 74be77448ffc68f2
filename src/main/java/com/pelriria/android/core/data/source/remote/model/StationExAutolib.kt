/*
 * Describes a station entry parsed by Gson from the keys "Nom de voie", "Ville" and
 * "geo_point_2d", keeping the coordinates as one unparsed string. @Keep guards the class against
 * code shrinking, and Parcelable plus Serializable let it be passed between Android components.
 */
package com.pelriria.android.core.data.source.remote.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class StationExAutolib(
        @Expose
        @SerializedName("Nom de voie")
        val street: String,
        @Expose
        @SerializedName("Ville")
        val city: String,
        @Expose
        @SerializedName("geo_point_2d")
        val coordinates: String
) : Parcelable, Serializable
