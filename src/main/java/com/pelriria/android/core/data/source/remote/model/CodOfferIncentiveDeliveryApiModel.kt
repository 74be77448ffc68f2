/*
 * Holds an incentive's delivery data; availableWithin is a nullable Int and stays null when the
 * key is absent.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class CodOfferIncentiveDeliveryApiModel(
        @SerializedName("availableWithin")
        @Expose
        val availableWithin: Int?,
)
