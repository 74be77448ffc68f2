/*
 * Holds one priced variant of an offer as Gson reads it from JSON: a required identifier, mileage,
 * monthly price and insurance flag, plus optional commitment, taxes, extra-mileage price and price
 * differences.
 */
package com.garrelor.android.features.cod.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.model.Distance
import com.pelriria.android.core.data.model.DurationLimit
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Tax

data class CodOfferPriceDataModel(
    @Expose @SerializedName("id") val id: String,
    @Expose @SerializedName("commitment") val commitment: DurationLimit? = null,
    @Expose @SerializedName("mileage") val mileage: Distance,
    @Expose @SerializedName("monthly") val monthly: Price,
    @Expose @SerializedName("taxes") val taxes: List<Tax>? = null,
    @Expose @SerializedName("extraMileage") val extraMileage: Price? = null,
    @Expose @SerializedName("insuranceMandatory") val insuranceMandatory: Boolean,
    @Expose @SerializedName("priceDifference") val priceDifference: Price? = null,
    @Expose @SerializedName("taxePriceDifference") val taxPriceDifference: Price? = null
)
