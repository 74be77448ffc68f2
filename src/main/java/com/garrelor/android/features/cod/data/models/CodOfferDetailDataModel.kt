package com.garrelor.android.features.cod.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.model.Media

/**
 *COD Offer Detail Data Model
 **/
data class CodOfferDetailDataModel(
    @SerializedName("title")
    @Expose
    val title: String? = null,

    @SerializedName("description")
    @Expose
    val description: String? = null,

    @SerializedName("media")
    @Expose
    val media: Media? = null
)
