/*
 * Defines two composable lambdas for previews: a promotion-style Tag whose label comes from a
 * string resource, and NewVehicleSection filled with mock vehicle offers.
 */
package com.garrelor.android.features.cod.ui.screen.discover.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garrelor.android.designsystem.compose.components.TagStyle
import com.garrelor.android.designsystem.compose.components.Tag
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.ui.screen.discover.model.PreviewMock

/**
 * The testTag gives UI tests a fixed handle on this tag, whatever the label's resolved text.
 */
private val NewVehicleTag = @Composable {
    Tag(
        style = TagStyle.PROMOTION,
        text = stringResource(R.string.unicorn_cod_home_newvehicles_title),
        testTag = "new_vehicle_tag"
    )
}

/**
 * The click handler is empty, so tapping a vehicle does nothing.
 */
private val NewVehicleSectionPreviewWithOffers = @Composable {
    NewVehicleSection(
        vehicles = PreviewMock.instance.vehicleOffers,
        onVehicleClicked = { }
    )
}
