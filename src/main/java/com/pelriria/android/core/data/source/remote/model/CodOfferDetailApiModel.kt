/*
 * Describes one entry in an offer's interior or exterior list, pairing a title and description
 * with a required Media item.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class CodOfferDetailApiModel(
    @Expose
    @SerializedName("title")
    val title: String,
    @Expose
    @SerializedName("description")
    val description: String,
    @Expose
    @SerializedName("media")
    val media: Media,
)
