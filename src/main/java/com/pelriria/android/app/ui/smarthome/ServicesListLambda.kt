/*
 * Renders SmartHome with a short, explicit set of services instead of getAllServices: park and
 * carsharing as services, and the rent service in the second positional list.
 */
package com.pelriria.android.app.ui.smarthome

import androidx.compose.runtime.Composable
import com.garrelor.android.core.ui.services.model.getCarsharingService
import com.garrelor.android.core.ui.services.model.getParkService
import com.garrelor.android.core.ui.services.model.getRentService

internal object ServicesListLambda {
    @Composable
    fun renderContent() {
        SmartHome(
            emptyList(),
            listOf(getRentService()),
            services = listOf(getParkService(), getCarsharingService()),
            statuses = emptyList(),
        )
    }
}
