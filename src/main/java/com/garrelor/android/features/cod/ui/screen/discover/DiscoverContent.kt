/*
 * Holds every input of the discover screen's content and renders it through a single
 * ContentSection call that fills the width with 20 dp of horizontal padding. Flags, lists, errors
 * and click callbacks are fixed at construction, so showing new data needs a new instance. Content
 * only forwards these values, renaming a few on the way.
 */
package com.garrelor.android.features.cod.ui.screen.discover

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garrelor.android.features.cod.ui.errors.GenericUiError
import com.garrelor.android.features.cod.ui.screen.discover.model.HowDoesItWorkElementUiModel
import com.garrelor.android.features.cod.ui.screen.discover.model.VehicleOfferUiModel
import com.google.android.exoplayer2.ExoPlayer

/**
 * A null offersError or popularOffersError means there is no error to show; fleetError is non-null
 * and is passed on unchanged.
 */
internal class DiscoverContent(
    private val isUsFlow: Boolean,
    private val player: ExoPlayer,
    private val howDoesItWork: List<HowDoesItWorkElementUiModel>,
    private val searchHistory: List<String>,
    private val searchQuery: String,
    private val fleetError: GetFleetError,
    private val vehicleOffers: List<VehicleOfferUiModel>,
    private val offersError: GenericUiError?,
    private val isLoading: Boolean,
    private val popularOffers: List<VehicleOfferUiModel>,
    private val popularOffersError: GenericUiError?,
    private val isFindVehicleEnabled: Boolean,
    private val onOfferClick: (VehicleOfferUiModel) -> Unit,
    private val onOfferDetailsClick: (VehicleOfferUiModel) -> Unit,
) {
    @Composable
    fun Content() {
        // isLoading is passed as areOffersLoading and popularOffersError as popularError. The
        // player, lists and callbacks go through as they are, so ContentSection works on the same
        // ExoPlayer instance this class was given.
        ContentSection(
            isUS = isUsFlow,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            player = player,
            howDoesItWork = howDoesItWork,
            searchHistory = searchHistory,
            searchQuery = searchQuery,
            fleetError = fleetError,
            vehicleOffers = vehicleOffers,
            offersError = offersError,
            areOffersLoading = isLoading,
            popularOffers = popularOffers,
            popularError = popularOffersError,
            isFindVehicleEnabled = isFindVehicleEnabled,
            onOfferClick = onOfferClick,
            onOfferDetailsClick = onOfferDetailsClick,
        )
    }
}
