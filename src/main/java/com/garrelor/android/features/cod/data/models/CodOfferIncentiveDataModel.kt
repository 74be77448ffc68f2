package com.garrelor.android.features.cod.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 *COD Offer incentive Data Model
 **/
data class CodOfferIncentiveDataModel(
    @SerializedName("delivery")
    @Expose
    val delivery: CodOfferIncentiveDeliveryDataModel? = null,
)
