/*
 * Stores one Room row per user for an order flow, holding the chosen vehicle, price and optional
 * insurance, keyed by a user id read from JSON "_id".
 */
package com.pelriria.android.core.data.source.local.room.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The order id, vehicle URL and insurance fields may be null, while the brand, model, price and id
 * fields must be set.
 */
@Keep
@Entity
data class CodOrderFlowEntity(
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var userId: String = "",
    @Expose var orderId: String? = null,
    @Expose var vehicleBrand: String,
    @Expose var vehicleModel: String,
    @Expose var priceWithCurrency: String,
    @Expose var vehicleUrl: String?,
    @Expose var vehicleId: String,
    @Expose var priceId: String,
    @Expose var insuranceId: String? = null,
    @Expose var insuranceRate: Float? = null,
)
