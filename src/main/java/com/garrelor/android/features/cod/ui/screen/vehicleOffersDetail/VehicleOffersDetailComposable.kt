/*
 * Entry point for one offer's detail. It creates the view model through Koin with five positional
 * parameters, triggers the first fetch, and feeds the view model's state into
 * showVehicleOffersDetailScreen. That function holds no state; it takes everything as arguments
 * and chooses between the error box and the detail sections. The first load fetches with false,
 * and both the swipe and the error-box retry fetch with true.
 */
package com.garrelor.android.features.cod.ui.screen.vehicleOffersDetail

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.garrelor.android.designsystem.compose.components.F2MScaffoldWithSwipe
import com.garrelor.android.designsystem.compose.components.backFab
import com.garrelor.android.designsystem.compose.components.defaultButton
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.ui.errors.GenericUiError
import com.garrelor.android.features.cod.ui.screen.discover.composable.ServicesSection
import com.garrelor.android.features.cod.ui.screen.discover.model.VehicleOfferUiModel
import com.garrelor.android.features.cod.ui.screen.vehicleOffersDetail.composable.ColorSection
import com.garrelor.android.features.cod.ui.screen.vehicleOffersDetail.composable.DetailBottomPrice
import com.garrelor.android.features.cod.ui.screen.vehicleOffersDetail.composable.MainDetailSection
import com.garrelor.android.features.cod.ui.screen.vehicleOffersDetail.composable.OtherDetailSection
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.GenericErrorBox

/**
 * Detail of one offer: loads it through the view model (the brand, model and year shown until the
 * offer arrives) and hands the loaded offer to onConfigurationClick.
 */
@Composable
fun vehicleOffersDetailComposable(
    isEnabled: Boolean,
    vehicleId: String,
    brand: String?,
    model: String?,
    vehicleRange: Int,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onConfigurationClick: (VehicleOfferUiModel) -> Unit,
    viewModel: VehicleOffersDetailViewModel = koinViewModel {
        // Positional, in the order the view model definition reads them.
        parametersOf(isEnabled, vehicleId, brand.orEmpty(), model.orEmpty(), vehicleRange)
    },
) {
    // Null until the LiveData emits; any non-null error replaces the whole body and empties the
    // bottom bar.
    val error by viewModel.getErrorEvent().observeAsState()

    // Runs on entry and again whenever vehicleId changes, with false marking a first load rather
    // than a refresh.
    LaunchedEffect(vehicleId) { viewModel.fetchVehicleDetail(false) }
    BackHandler { onBackClick() }

    // Services are always an empty list here, so ServicesSection never shows from this entry
    // point. The configure lambda reads vehicleOfferFlow at tap time, handing over the offer as it
    // is then.
    showVehicleOffersDetailScreen(
        viewModel.isLoadingFlow,
        viewModel.isRefreshingFlow,
        viewModel.vehicleOfferFlow,
        emptyList(),
        viewModel.colorOptions,
        error,
        onBackClick,
        onCloseClick,
        { viewModel.fetchVehicleDetail(true) },
        { onConfigurationClick(viewModel.vehicleOfferFlow) },
    )
}

@Composable
internal fun showVehicleOffersDetailScreen(
    isLoading: Boolean,
    isRefreshing: Boolean,
    offer: VehicleOfferUiModel,
    services: List<String>,
    colors: List<Pair<Long, Int>>,
    error: GenericUiError?,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onRefresh: () -> Unit,
    onConfigurationClick: () -> Unit,
) {
    // The title takes brand and model from whatever offer is passed, including while it is still
    // loading.
    F2MScaffoldWithSwipe(
        title = AnnotatedString("${offer.brand} ${offer.model}"),
        swipeRefreshEnabled = isRefreshing,
        onRefresh = onRefresh,
        fabContent = { backFab(onClick = onBackClick) },
        bottomBarContent = {
            if (error == null && !isLoading) {
                // Price and the configure button appear only with no error and no loading; with
                // isLoading true the bottom bar is empty.
                Column(modifier = Modifier.fillMaxWidth()) {
                    // Null price, commitment or mileage are shown as empty strings rather than
                    // skipped.
                    DetailBottomPrice(
                        priceWithCurrency = offer.monthlyPriceWithCurrency.orEmpty(),
                        commitment = offer.commitment.orEmpty(),
                        mileage = offer.mileage.orEmpty(),
                    )
                    defaultButton(
                        text = stringResource(R.string.unicorn_cod_configure_your_offer_title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(MaterialTheme.spacing.medium),
                        onClick = onConfigurationClick,
                    )
                }
            }
        },
    ) {
        if (error != null) {
            // Close leaves through onCloseClick, and retry reuses onRefresh, the same refresh the
            // swipe triggers.
            GenericErrorBox(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.medium),
                error,
                onCloseClick,
                onRefresh,
            )
        } else {
            Column(verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)) {
                // The main section and both other-detail sections receive isLoading, but the color
                // section does not.
                MainDetailSection(isLoading = isLoading, item = offer)
                ColorSection(colors = colors)
                // The ids tell apart two otherwise identical section calls, one for exterior and
                // one for interior details.
                OtherDetailSection(otherDetails = offer.exterior, isLoading = isLoading, id = "ExteriorSection")
                OtherDetailSection(otherDetails = offer.interior, isLoading = isLoading, id = "InteriorSection")
                // Skipped entirely when the list is empty.
                if (services.isNotEmpty()) ServicesSection(services = services)
            }
        }
    }
}
