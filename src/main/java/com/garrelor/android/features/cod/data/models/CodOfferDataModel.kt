package com.garrelor.android.features.cod.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Tax

/**
 *COD Offer Data Model
 **/
data class CodOfferDataModel(
    @SerializedName("id")
    @Expose
    val id: String,

    @SerializedName("make")
    @Expose
    val make: String,

    @SerializedName("model")
    @Expose
    val model: String,

    @SerializedName("category")
    @Expose
    val category: String,

    @SerializedName("fuel")
    @Expose
    val fuel: String,

    @SerializedName("transmission")
    @Expose
    val transmission: String,

    @SerializedName("range")
    @Expose
    val range: String? = null,

    @SerializedName("picture")
    @Expose
    val picture: Media? = null,

    @SerializedName("fleet")
    @Expose
    val fleet: String? = null,

    @SerializedName("description")
    @Expose
    val description: String?,

    @SerializedName("subscriptionFee")
    @Expose
    val subscriptionFee: Price,

    @SerializedName("taxes")
    @Expose
    val taxes: List<Tax>? = null,

    @SerializedName("price")
    @Expose
    val price: CodOfferPriceDataModel? = null,

    @SerializedName("url")
    @Expose
    val url: String?,

    @SerializedName("specialPicture")
    @Expose
    val specialPicture: Media? = null,

    @SerializedName("interior")
    @Expose
    val interior: List<CodOfferDetailDataModel>? = null,

    @SerializedName("exterior")
    @Expose
    val exterior: List<CodOfferDetailDataModel>? = null,

    @SerializedName("incentives")
    @Expose
    val incentives: CodOfferIncentiveDataModel? = null
)
