/*
 * Nests optional delivery details, so availableWithin is reached through two nullable levels.
 */
package com.garrelor.android.features.cod.domain.models

data class CodOfferIncentiveModel(
    val delivery: CodOfferIncentiveDeliveryModel?=null
)
