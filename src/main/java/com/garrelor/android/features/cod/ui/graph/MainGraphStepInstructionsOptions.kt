package com.garrelor.android.features.cod.ui.graph

import androidx.navigation.NavOptionsBuilder

internal object MainGraphStepInstructionsOptions : (NavOptionsBuilder) -> Unit {

    // Removes a step instructions screen already on the back stack before showing the new one
    fun configureStepInstructionsNavOptions(navigate: NavOptionsBuilder) {
        // This pattern must equal the registered step instructions route, parameter list included,
        // because popUpTo matches entries by route.
        navigate.popUpTo(
            "stepInstructions/{vehicleBrand}/{vehicleModel}/{priceWithCurrency}?vehicleImageUrl={vehicleImageUrl}&vehicleId={vehicleId}&priceId={priceId}&assuranceId={assuranceId}&assuranceRate={assuranceRate}&orderId={orderId}",
            MainGraphPopUpToInclusive,
        )
    }

    override fun invoke(navigate: NavOptionsBuilder) {
        configureStepInstructionsNavOptions(navigate)
    }
}
