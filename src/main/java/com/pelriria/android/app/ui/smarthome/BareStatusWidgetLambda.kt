/*
 * Renders SmartHome with every service from getAllServices, no statuses, empty positional lists
 * and isFlagActive set to true.
 */
package com.pelriria.android.app.ui.smarthome

import androidx.compose.runtime.Composable
import com.garrelor.android.core.ui.services.model.getAllServices

/**
 * Reached through SmartHomeComposableSingletons.bareStatusWidget.
 */
internal object BareStatusWidgetLambda {
    @Composable
    fun renderContent() {
        SmartHome(
            emptyList(),
            emptyList(),
            services = getAllServices(),
            statuses = emptyList(),
            isFlagActive = true,
        )
    }
}
