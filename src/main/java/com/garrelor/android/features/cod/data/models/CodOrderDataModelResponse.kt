/*
 * Order result: identifier, last reached step, optional redirect URL and offer.
 */
package com.garrelor.android.features.cod.data.models

data class CodOrderDataModelResponse(
    val id: String,
    val redirectUrl: String? = null,
    val lastStep: String,
    val offer: CodOfferDataModel? = null
)
