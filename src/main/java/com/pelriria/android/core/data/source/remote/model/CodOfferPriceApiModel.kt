/*
 * Describes one priced option of an offer as Gson reads it: required pricing values plus nullable
 * extras.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Some parameters lack defaults, so no no-arg constructor exists and Gson fills fields without
 * calling it: defaults are skipped and non-null types go unchecked. The JSON key
 * taxePriceDifference feeds the property taxPriceDifference.
 */
@Keep
data class CodOfferPriceApiModel(
        @SerializedName("id")
        @Expose
        val id: String,

        @SerializedName("commitment")
        @Expose
        val commitment: DurationLimit? = null,

        @SerializedName("mileage")
        @Expose
        val mileage: Distance,

        @SerializedName("monthly")
        @Expose
        val monthly: Price,

        @SerializedName("taxes")
        @Expose
        val taxes: List<Tax>? = null,

        @SerializedName("extraMileage")
        @Expose
        val extraMileage: Price? = null,

        @SerializedName("insuranceMandatory")
        @Expose
        val insuranceMandatory: Boolean,

        @SerializedName("priceDifference")
        @Expose
        val priceDifference: Price? = null,

        @SerializedName("taxePriceDifference")
        @Expose
        val taxPriceDifference: Price? = null,
)
