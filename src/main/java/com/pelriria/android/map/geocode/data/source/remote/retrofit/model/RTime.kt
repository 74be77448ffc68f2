package com.pelriria.android.map.geocode.data.source.remote.retrofit.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Time response object.
 */
data class RTime(
    val value: Date,
    val text: String,
    @SerializedName("time_zone") val timeZone: String,
)
