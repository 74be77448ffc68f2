/*
 * Holds the display-ready texts and image sources of one refill summary, which the summary
 * fragment binds straight into its views.
 */
package com.pelriria.android.app.ui.gasstation.refill.summary

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class RefillSummaryModel(
        val refillId: String,
        val refillPrice: String,
        val refillQuantity: String,
        val stationName: String,
        val stationLogo: String?,
        val fuelLogoUrl: String,
        val fuelLabel: String,
        val fuelPrice: String,
        val discount: String?
)
