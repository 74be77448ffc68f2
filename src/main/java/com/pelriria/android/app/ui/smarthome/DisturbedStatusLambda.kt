/*
 * Renders SmartHome with all services and one DISTURBED status widget reporting a carsharing
 * standstill, with both positional lists empty and no flag argument.
 */
package com.pelriria.android.app.ui.smarthome

import androidx.compose.runtime.Composable
import com.garrelor.android.core.ui.services.model.getAllServices
import com.pelriria.android.app.ui.smarthome.model.ServicesStatusWidget

internal object DisturbedStatusLambda {
    @Composable
    fun renderContent() {
        // The widget's first argument is left empty; only its text and status are filled.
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
        )
    }
}
