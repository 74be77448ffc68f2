package com.garrelor.android.features.cod.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 *COD Offer Incentive Delivery Data Model
 **/
data class CodOfferIncentiveDeliveryDataModel(
    @SerializedName("availableWithin")
    @Expose
    val availableWithin: Int? = null,
)
