/*
 * Carries the chosen offer and price ids, plus optional insurance id and rate.
 */
package com.garrelor.android.features.cod.ui.screen.configuration.model

data class ConfigurationIdsModel(
    val offerId: String,
    val priceId: String,
    val insuranceId: String? = null,
    val insuranceRate: Float? = null,
)
