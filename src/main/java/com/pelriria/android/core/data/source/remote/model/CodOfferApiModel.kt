/*
 * Holds one offer decoded by Gson from remote JSON, combining plain strings with nested Media,
 * Price, Tax, CodOfferPriceApiModel, CodOfferDetailApiModel and CodOfferIncentiveApiModel values.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only id lacks a default, so there is no no-argument constructor and Gson builds the object
 * without running the Kotlin defaults; missing keys still come out null because every default is
 * null. Fleet is kept as a plain string rather than a nested CodFleetApiModel, and interior and
 * exterior are separate lists of detail entries.
 */
@Keep
data class CodOfferApiModel(
    @Expose
    @SerializedName("id")
    val id: String,
    @Expose
    @SerializedName("make")
    val make: String? = null,
    @Expose
    @SerializedName("model")
    val model: String? = null,
    @Expose
    @SerializedName("category")
    val category: String? = null,
    @Expose
    @SerializedName("fuel")
    val fuel: String? = null,
    @Expose
    @SerializedName("transmission")
    val transmission: String? = null,
    @Expose
    @SerializedName("range")
    val range: String? = null,
    @Expose
    @SerializedName("picture")
    val picture: Media? = null,
    @Expose
    @SerializedName("fleet")
    val fleet: String? = null,
    @Expose
    @SerializedName("description")
    val description: String? = null,
    @Expose
    @SerializedName("subscriptionFee")
    val subscriptionFee: Price? = null,
    @Expose
    @SerializedName("taxes")
    val taxes: List<Tax>? = null,
    @Expose
    @SerializedName("price")
    val price: CodOfferPriceApiModel? = null,
    @Expose
    @SerializedName("url")
    val url: String? = null,
    @Expose
    @SerializedName("specialPicture")
    val specialPicture: Media? = null,
    @Expose
    @SerializedName("interior")
    val interior: List<CodOfferDetailApiModel>? = null,
    @Expose
    @SerializedName("exterior")
    val exterior: List<CodOfferDetailApiModel>? = null,
    @Expose
    @SerializedName("incentives")
    val incentives: CodOfferIncentiveApiModel? = null,
)
