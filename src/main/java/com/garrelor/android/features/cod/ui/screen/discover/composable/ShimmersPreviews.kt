/*
 * Renders VehicleRangeSection and NewVehicleSection with vehicles set to null and empty click
 * handlers, exercising each section's null-list path.
 */
package com.garrelor.android.features.cod.ui.screen.discover.composable

import androidx.compose.runtime.Composable

private val ShimmersPreview = @Composable {
    VehicleRangeSection(
        vehicles = null,
        onVehicleClicked = { }
    )
}

private val ShimmersPreviewWithOffers = @Composable {
    NewVehicleSection(
        vehicles = null,
        onVehicleClicked = { }
    )
}
