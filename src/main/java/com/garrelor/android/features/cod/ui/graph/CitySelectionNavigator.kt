/*
 * Callback that opens city selection when needsCitySelection is set. Otherwise it opens the offers
 * page for a non-null city and ignores a null one.
 */
package com.garrelor.android.features.cod.ui.graph

import androidx.navigation.NavController

class CitySelectionNavigator(
    private val needsCitySelection: Boolean,
    private val navController: NavController,
) : (String?) -> Unit {
    override fun invoke(city: String?) {
        if (needsCitySelection) {
            navController.navigate(selectYourCityPage)
        } else if (city != null) {
            // The city fills the fleetId path slot of vehicleOffersRoute, so maxPrice and cityCode
            // take their declared defaults.
            navController.navigate("$vehicleOffersPage/$city")
        }
    }
}
