/*
 * Renders SmartHome with all services and one DISTURBED carsharing status, as
 * DisturbedStatusLambda does, but with isFavoritesFlagOn set to true.
 */
package com.pelriria.android.app.ui.smarthome

import androidx.compose.runtime.Composable
import com.garrelor.android.core.ui.services.model.getAllServices
import com.pelriria.android.app.ui.smarthome.model.ServicesStatusWidget

internal object DisturbedStatusWithFlagLambda {
    @Composable
    fun renderContent() {
        // The flag is the only argument that differs from DisturbedStatusLambda; the positional
        // lists stay empty.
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
            ),
            isFavoritesFlagOn = true,
        )
    }
}
