/*
 * Holds an optional Int availableWithin, which is null when not supplied.
 */
package com.garrelor.android.features.cod.domain.models

data class CodOfferIncentiveDeliveryModel(
    val availableWithin: Int?=null
)
