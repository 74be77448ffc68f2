/*
 * Renders SmartHome with all services and two DISTURBED status widgets carrying the same
 * carsharing standstill text, with empty positional lists and no flag argument. Both widgets leave
 * their first argument empty.
 */
package com.pelriria.android.app.ui.smarthome

import androidx.compose.runtime.Composable
import com.garrelor.android.core.ui.services.model.getAllServices
import com.pelriria.android.app.ui.smarthome.model.ServicesStatusWidget

/**
 * Reached through SmartHomeComposableSingletons.twoWidgets; TwoWidgetsWithFlagLambda makes the
 * same call with isFavoritesFlagOn added.
 */
internal object TwoWidgetsLambda {
    @Composable
    fun renderContent() {
        // Two identical DISTURBED widgets, with the same text and status. This shows how duplicate
        // entries in statuses are laid out.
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
        )
    }
}
