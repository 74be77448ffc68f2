/*
 * Renders VehicleRangeSection with PreviewMock's vehicle offers, the same list NewVehicleSection
 * previews use, and an empty click handler.
 */
package com.garrelor.android.features.cod.ui.screen.discover.composable

import androidx.compose.runtime.Composable
import com.garrelor.android.features.cod.ui.screen.discover.model.PreviewMock

private val VehicleRangeSectionPreview = @Composable {
    VehicleRangeSection(
        vehicles = PreviewMock.instance.vehicleOffers,
        onVehicleClicked = { }
    )
}
