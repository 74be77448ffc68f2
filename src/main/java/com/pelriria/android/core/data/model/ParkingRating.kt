/*
 * Maps the JSON score and comments keys onto AbsRating properties through Gson, and Parcelize
 * makes the class Parcelable.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class ParkingRating(
    @Expose @SerializedName("score") override var score: Double? = null,
    @Expose @SerializedName("comments") override var comments: String? = null,
) : AbsRating
