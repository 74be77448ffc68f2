package com.pelriria.android.app.ui.smarthome

import androidx.compose.runtime.Composable
import com.garrelor.android.core.ui.services.model.getAllServices

internal object EmptyServicesLambda {
    @Composable
    fun renderContent() {
        // Both positional lists and statuses are empty. Only services is filled, with
        // getAllServices().
        SmartHome(
            emptyList(),
            emptyList(),
            services = getAllServices(),
            statuses = emptyList(),
        )
    }
}
