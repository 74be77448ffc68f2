/*
 * Renders SmartHome with all services and two identical DISTURBED carsharing status widgets, with
 * empty positional lists and isFavoritesFlagOn set to true.
 */
package com.pelriria.android.app.ui.smarthome

import androidx.compose.runtime.Composable
import com.garrelor.android.core.ui.services.model.getAllServices
import com.pelriria.android.app.ui.smarthome.model.ServicesStatusWidget

/**
 * Reached through SmartHomeComposableSingletons.twoWidgetsWithFlag.
 */
internal object TwoWidgetsWithFlagLambda {
    @Composable
    fun renderContent() {
        // Only the added isFavoritesFlagOn argument differs from TwoWidgetsLambda; the two widgets
        // are equal in every field.
        SmartHome(
            emptyList(),
            emptyList(),
            services = getAllServices(),
            statuses = listOf<ServicesStatusWidget>(
                ServicesStatusWidget(
                    "",
                    "Our carsharing service is currently at a standstill due to bad weather",
                    ServicesStatusWidget.Status.DISTURBED,
                ),
                ServicesStatusWidget(
                    "",
                    "Our carsharing service is currently at a standstill due to bad weather",
                    ServicesStatusWidget.Status.DISTURBED,
                ),
            ),
            isFavoritesFlagOn = true,
        )
    }
}
