/*
 * Result of an order: its id, last step, optional redirect and offer.
 */
package com.garrelor.android.features.cod.domain.models

data class CodOrderModelResponse(
    val id: String,
    val redirectUrl: String? = null,
    val lastStep: LastStep,
    val offer: CodOfferModel? = null
)
