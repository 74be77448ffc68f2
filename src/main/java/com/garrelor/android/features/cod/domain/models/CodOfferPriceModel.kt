/*
 * Holds one price option as immutable data: mileage, monthly price and an insurance flag, with
 * optional commitment, taxes, extra mileage and price differences.
 */
package com.garrelor.android.features.cod.domain.models

import com.pelriria.android.core.domain.model.Distance
import com.pelriria.android.core.domain.model.DurationLimit
import com.pelriria.android.core.domain.model.Price
import com.pelriria.android.core.domain.model.Tax

/**
 * Only id, mileage, monthly and insuranceMandatory lack defaults; every other property defaults to
 * null.
 */
data class CodOfferPriceModel(
        val id: String,
        val commitment: DurationLimit? = null,
        val mileage: Distance,
        val monthly: Price,
        val taxes: List<Tax>? = null,
        val extraMileage: Price? = null,
        val insuranceMandatory: Boolean,
        val priceDifference: Price? = null,
        val taxPriceDifference: Price? = null
)
