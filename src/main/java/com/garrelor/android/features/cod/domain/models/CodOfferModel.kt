/*
 * Holds one offer as immutable data: the vehicle's make, model, category, engine and transmission,
 * plus pictures, detail lists, a subscription fee and an optional nested price.
 */
package com.garrelor.android.features.cod.domain.models

import com.pelriria.android.core.domain.model.Media
import com.pelriria.android.core.domain.model.Price
import com.pelriria.android.core.domain.model.Tax

/**
 * Callers must pass id, make, model, category, fuel, transmission, description, subscriptionFee
 * and url, since these have no default; description and url may still be null.
 */
data class CodOfferModel(
        val id: String,
        val make: String,
        val model: String,
        val category: String,
        val fuel: EngineType,
        val transmission: TransmissionType,
        val range: RangeType? = null,
        val picture: Media? = null,
        val fleet: String? = null,
        val description: String?,
        val subscriptionFee: Price,
        val taxes: List<Tax>? = null,
        val price: CodOfferPriceModel? = null,
        val url: String?,
        val specialPicture: Media? = null,
        val interior: List<CodOfferDetailModel>? = null,
        val exterior: List<CodOfferDetailModel>? = null,
        val incentives: CodOfferIncentiveModel? = null
)
