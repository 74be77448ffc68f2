package com.pelriria.android.app.ui.smarthome

import androidx.compose.runtime.Composable
import com.garrelor.android.core.ui.services.model.getAllServices

internal object ServicesWithFlagLambda {
    @Composable
    fun renderContent() {
        // This is the same input as EmptyServicesLambda, with only isLoading switched to true.
        SmartHomeComposables(
            emptyList(),
            emptyList(),
            services = getAllServices(),
            statusWidgets = emptyList(),
            isLoading = true,
        )
    }
}
