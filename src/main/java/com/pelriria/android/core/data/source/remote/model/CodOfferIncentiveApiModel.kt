/*
 * Gson maps the incentive JSON object into this model; delivery, its only key, defaults to null.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class CodOfferIncentiveApiModel(
        @SerializedName("delivery")
        @Expose
        val delivery: CodOfferIncentiveDeliveryApiModel? = null,
)
