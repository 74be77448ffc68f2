/*
 * Renders the vehicle offers screen. The public entry composable reads error, price filter,
 * category and offer state from a Koin-provided view model and passes plain values and callbacks
 * to a stateless screen. That screen places a scaffold inside a modal bottom sheet that holds the
 * filter UI. The filter button opens the sheet. Apply, cancel or back closes it, and cancel and
 * back both restore the filters first. Loaded offers appear in a lazy list; when offers are null
 * and an error action exists, an error box offers either a reload or a return home.
 */
package com.garrelor.android.features.cod.ui.screen.vehicleOffers

import android.text.SpannableString
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.garrelor.analytics.Analytics
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.core.ui.ktx.removeAccents
import com.garrelor.android.designsystem.compose.components.backFab
import com.garrelor.android.designsystem.compose.components.ErrorBox
import com.garrelor.android.designsystem.compose.components.F2MScaffoldWithSwipe
import com.garrelor.android.designsystem.compose.components.filterButton
import com.garrelor.android.designsystem.compose.components.toAnnotatedString
import com.garrelor.android.designsystem.compose.theme.F2MTheme
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.features.cod.R as codR
import com.garrelor.android.features.cod.analytics.events.CodSelectFilterButtonOffers
import com.garrelor.android.features.cod.ui.screen.discover.model.VehicleOfferUiModel
import com.garrelor.android.features.cod.ui.screen.vehicleOffers.composable.VehicleOfferCard
import com.garrelor.android.features.cod.ui.screen.vehicleOffers.model.CategoryUiModel
import com.garrelor.android.features.cod.ui.screen.vehicleOffers.model.PriceFilterUiModel
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import java.util.Locale

/**
 * Lays out one card per offer, animating position changes, with a spacer after every card.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun OffersSection(
    modifier: Modifier = Modifier,
    list: List<VehicleOfferUiModel>,
    onItemClicked: (VehicleOfferUiModel) -> Unit,
) {
    LazyColumn(modifier = modifier) {
        itemsIndexed(list) { index, model ->
            VehicleOfferCard(
                modifier = Modifier.animateItemPlacement(),
                id = index.toString(),
                item = model,
                onItemClicked = onItemClicked
            )
            // For a list of three, indices 0 and 1 are followed by 16dp and index 2 by 60dp; an
            // empty list emits no items at all.
            if (index < list.size - 1) {
                Spacer(modifier = Modifier.size(16.dp))
            } else {
                // Larger gap after the last item
                Spacer(modifier = Modifier.size(60.dp))
            }
        }
    }
}

/**
 * Renders an empty list inside the app theme, so the preview shows only the themed background.
 */
@Preview
@Composable
fun PreviewVehicleOfferList() {
    F2MTheme {
        OffersSection(list = emptyList(), onItemClicked = {})
    }
}

/**
 * Collects view model state and wires the screen callbacks to view model calls. Inside the screen,
 * the caller's onFabClicked becomes onBackPressed, while the screen's own onFabClicked triggers
 * model.refresh().
 */
@Composable
fun VehicleOffersComposable(
    fleetId: String,
    isFlowUs: Boolean,
    cityId: Int,
    filterName: String? = null,
    onFabClicked: () -> Unit,
    onItemClicked: (VehicleOfferUiModel) -> Unit,
    onBackHome: () -> Unit,
    model: VehicleOffersViewModel = koinViewModel {
        // These parameters take effect only when Koin creates the view model; a retained instance
        // keeps the values it was built with.
        parametersOf(fleetId, isFlowUs, cityId)
    }
) {
    // errorEvents is LiveData, so it is observed rather than collected; any non-null value counts
    // as an error below.
    val errorAction by model.errorEvents.observeAsState()
    val priceFilter by model.priceFilter.collectAsState()
    val categories by model.categoryFilters.collectAsState()
    val offers by model.offersFlow.collectAsState()
    val isLoading = model.isLoading()
    val hasError = errorAction != null
    // While offers are still null, the filter sheet receives a vehicle count of 0.
    val count = offers?.size ?: 0

    // The tap handler builds the analytics name from brand and model, lowercased and trimmed, and
    // appends filterName unchanged when it is given. It then strips accents and turns spaces into
    // underscores. For example, brand " Brand ", model "Model X" and filter "cheap" give
    // "cod_select_vehicle_offer_brand_model x_cheap", then
    // "cod_select_vehicle_offer_brand_model_x_cheap".
    VehicleOffersScreen(
        offers = offers,
        hasError = hasError,
        isFlowUs = isFlowUs,
        onBackPressed = onFabClicked,
        onItemClicked = { vehicleOffer ->
            // Event name: brand and model, plus the filter when present
            val brand = vehicleOffer.brand.trim().lowercase(Locale.ROOT)
            val modelName = vehicleOffer.model.trim().lowercase(Locale.ROOT)
            val eventName = "cod_select_vehicle_offer_" + brand + "_" + modelName
            OldAnalytics.trackEvent(
                (if (filterName != null) eventName + "_" + filterName else eventName)
                    .removeAccents().replace(" ", "_")
            )

            onItemClicked(vehicleOffer)
        },
        action = errorAction,
        onFabClicked = { model.refresh() },
        onBackHome = onBackHome,
        count = count,
        isLoading = isLoading,
        priceFilter = priceFilter,
        categories = categories,
        onFilterDismissed = { model.restoreFilters() },
        onFilterApply = { model.applyFilters() },
        onFilterReset = { model.resetFilters() },
        onPriceChanged = { model.filterByPrice(it.start, it.endInclusive) },
        onCategoryChanged = { key, value -> model.setCategoryChecked(key, value) },
    )

}

/**
 * Screen that shows the vehicle offers, with a filter bottom sheet
 */
@Composable
internal fun VehicleOffersScreen(
    offers: List<VehicleOfferUiModel>?,
    hasError: Boolean,
    isFlowUs: Boolean,
    onBackPressed: () -> Unit,
    onItemClicked: (VehicleOfferUiModel) -> Unit,
    action: VehicleOffersErrorAction? = null,
    onFabClicked: () -> Unit,
    onBackHome: () -> Unit,
    count: Int,
    isLoading: Boolean,
    priceFilter: PriceFilterUiModel,
    categories: Map<CategoryUiModel, Boolean>,
    onFilterDismissed: () -> Unit,
    onFilterApply: () -> Unit,
    onFilterReset: () -> Unit,
    onPriceChanged: (value: ClosedFloatingPointRange<Float>) -> Unit,
    onCategoryChanged: (category: CategoryUiModel, isChecked: Boolean) -> Unit
) {
    // The title resource is chosen by isFlowUs; getText keeps any styling spans, which
    // toAnnotatedString then carries into the scaffold title.
    val ctx = LocalContext.current
    val title = SpannableString.valueOf(
        ctx.resources.getText(
            when (isFlowUs) {
                true -> codR.string.unicorn_cod_available_vehicles_in_your_city_title_us
                false -> codR.string.unicorn_cod_available_vehicles_title_eu
            }
        )
    )
    // The sheet starts hidden, and only the filter button opens it.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )
    val scope = rememberCoroutineScope()

    // This handler takes every back press on the screen. With the sheet open, it discards pending
    // filter edits and hides the sheet instead of leaving; otherwise it delegates to
    // onBackPressed.
    BackHandler {
        if (sheetState.isVisible) {
            onFilterDismissed()
            scope.launch {
                sheetState.hide()
            }
        } else {
            onBackPressed()
        }
    }

    // The sheet edits pending filter state through the price and category callbacks; only apply
    // commits it, while cancel and back call onFilterDismissed.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetBackgroundColor = Color.White,
        sheetContent = {
            VehicleOffersFilterComposable(
                filteredPrice = priceFilter,
                filteredCategory = categories,
                vehicleCount = count,
                onShowFilterResultClicked = {
                    onFilterApply()
                    scope.launch {
                        // Filters are applied before the hide animation starts, so the list can
                        // update while the sheet slides away.
                        sheetState.hide()
                    }
                },
                onResetFilterClicked = onFilterReset,
                onCancelFilterClicked = {
                    onFilterDismissed()
                    scope.launch {
                        // Cancel follows the same path as back: restore the previous filters, then
                        // hide.
                        sheetState.hide()
                    }
                },
                onFilterPriceChanged = onPriceChanged,
                onCategoryClicked = onCategoryChanged
            )
        }
    ) {
        // The top bar is shown only when an error has been reported.
        F2MScaffoldWithSwipe(
            title = title.toAnnotatedString(),
            showTopBar = hasError,
            fabContent = {
                backFab(
                    onClick = onBackPressed
                )
            },
            canScroll = when (offers?.size) {
                // For example, null, 0 or 1 offers disable scrolling and 2 or more enable it; a
                // list size cannot be negative, so the else branch only completes the when.
                null, in 0..1 -> false
                in 2..Int.MAX_VALUE -> true
                else -> false
            },
            bottomBarContent = {
                // The filter button shows once offers are loaded and no reload is running.
                AnimatedVisibility(
                    visible = offers != null && !isLoading,
                    enter = fadeIn() + expandIn()
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .navigationBarsPadding()
                    ) {
                        // A tap starts the sheet animation in the coroutine scope and records the
                        // analytics event immediately, without waiting for the sheet to finish
                        // opening.
                        filterButton(
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .padding(end = MaterialTheme.spacing.horizontal)
                                .padding(bottom = MaterialTheme.spacing.vertical),
                            onClick = {
                                scope.launch {
                                    sheetState.show()
                                }
                                Analytics.track(CodSelectFilterButtonOffers())
                            }
                        )
                    }
                }
            }
        ) {
            // The list shows whenever offers exist, even when an error action is also present.
            AnimatedVisibility(visible = offers != null) {
                offers?.let {
                    OffersSection(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = MaterialTheme.spacing.horizontal),
                        list = it,
                        onItemClicked = onItemClicked
                    )
                }
            }

            // The error layout appears only when an action exists and no offers have loaded.
            AnimatedVisibility(visible = action != null && offers == null) {
                // AnimatedVisibility keeps its content composed during the exit animation, when
                // action may already be null, so this check guards the non-null reads below.
                if (action != null) {
                    // If there is an error -> error layout
                    val text = stringResource(action.titleRes)
                    val btn = stringResource(action.buttonTextRes)
                    ErrorBox(
                        Modifier
                            .fillMaxSize()
                            .padding(horizontal = 20.dp),
                        text,
                        btn
                    ) {
                        // GO_TO_HOME logs and navigates home. Every other action logs a reload and
                        // calls onFabClicked, which the entry composable maps to model.refresh().
                        if (action.action == VehicleOffersErrorAction.Action.GO_TO_HOME) {
                            OldAnalytics.trackEvent("cod_error_back_home")
                            onBackHome()
                        } else {
                            OldAnalytics.trackEvent("cod_error_reload")
                            onFabClicked()
                        }
                    }
                }
            }
        }
    }
}
