package com.pelriria.android.app.ui.smarthome

import androidx.compose.runtime.Composable
import com.garrelor.android.core.ui.services.model.carsharingService
import com.garrelor.android.core.ui.services.model.parkService
import com.garrelor.android.core.ui.services.model.rentService

internal object ServicesListLambda {
    @Composable
    fun renderContent() {
        // rentService goes in the second positional list and stays apart from parkService and
        // carsharingService in services.
        SmartHomeComposables(
            emptyList(),
            listOf(rentService),
            services = listOf(parkService, carsharingService),
            statusWidgets = emptyList(),
        )
    }
}
