/*
 * Opens the vehicle offers for the stored fleet, so fleet F7 navigates to vehicle_offers/F7; a
 * null fleet id does nothing.
 */
package com.garrelor.android.features.cod.ui.graph

import androidx.navigation.NavController

internal class MainGraphVehicleOffersAction(
    private val fleetId: String?,
    private val navController: NavController,
) : () -> Unit {

    fun openVehicleOffers() {
        fleetId?.let {
            navController.navigate("vehicle_offers/$it")
        }
    }

    override fun invoke() {
        openVehicleOffers()
    }
}
