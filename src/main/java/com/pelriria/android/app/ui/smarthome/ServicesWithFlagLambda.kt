/*
 * Renders SmartHome with all services, no statuses, empty positional lists and isFavoritesFlagOn
 * set to true.
 */
package com.pelriria.android.app.ui.smarthome

import androidx.compose.runtime.Composable
import com.garrelor.android.core.ui.services.model.getAllServices

internal object ServicesWithFlagLambda {
    @Composable
    fun renderContent() {
        // Differs from EmptyServicesLambda only by the flag.
        SmartHome(
            emptyList(),
            emptyList(),
            services = getAllServices(),
            statuses = emptyList(),
            isFavoritesFlagOn = true,
        )
    }
}
