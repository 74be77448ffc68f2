/*
 * Moves on from configuration to the next step and picks the route with a remote config flag. When
 * the flag is on, it builds a stepInstructions route with optional query parameters and navigates
 * with MainGraphStepInstructionsOptions, which pops an existing stepInstructions entry. Otherwise
 * it navigates to a get_in_touch route carrying the offer and price ids.
 */
package com.garrelor.android.features.cod.ui.graph

import android.net.Uri
import androidx.navigation.NavController
import com.garrelor.android.features.cod.ui.screen.configuration.model.ConfigurationIdsModel
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

internal class MainGraphStepInstructionsAction(
    private val vehicleImageUrl: String?,
    private val navController: NavController,
    private val vehicleBrand: String,
    private val vehicleModel: String,
) : (ConfigurationIdsModel, String) -> Unit {

    fun navigateToNextStep(
        ids: ConfigurationIdsModel,
        pricePerMonth: String,
    ) {
        if (Firebase.remoteConfig.getBoolean("carOnDemandShouldShowWhereIAm")) {
            // Brand and model are URI encoded, so Foo Car becomes Foo%20Car in the path, while
            // pricePerMonth goes in as it is.
            var baseRoute = "stepInstructions/${Uri.encode(vehicleBrand)}/${Uri.encode(vehicleModel)}/$pricePerMonth"
            baseRoute += "?"
            vehicleImageUrl?.let { baseRoute += "vehicleImageUrl=${Uri.encode(it)}&" }
            ids.insuranceId?.let { baseRoute += "assuranceId=${it}&" }
            ids.insuranceRate?.let { baseRoute += "assuranceRate=${it}&" }
            // Each optional parameter ends with an ampersand and vehicleId always follows it, so
            // the query never ends with a dangling separator.
            baseRoute += "vehicleId=${ids.offerId}"
            baseRoute += "&priceId=${ids.priceId}"
            navController.navigate(
                baseRoute,
                MainGraphStepInstructionsOptions,
            )
        } else {
            // A rate is sent only together with an insurance id: ids o1, p2 and i3 with no rate
            // give get_in_touch/o1/p2?assuranceId=i3.
            navController.navigate(
                "get_in_touch/${ids.offerId}/${ids.priceId}${
                    if (ids.insuranceId != null && ids.insuranceRate != null) "?assuranceId=${ids.insuranceId}&assuranceRate=${ids.insuranceRate}"
                    else if (ids.insuranceId != null && ids.insuranceRate == null) "?assuranceId=${ids.insuranceId}"
                    else ""
                }"
            )
        }
    }

    override fun invoke(ids: ConfigurationIdsModel, pricePerMonth: String) {
        navigateToNextStep(ids, pricePerMonth)
    }
}
