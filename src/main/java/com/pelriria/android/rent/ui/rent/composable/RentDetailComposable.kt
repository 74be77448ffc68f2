/*
 * Renders the rental summary screen from a view model's rent, total-price and loading state inside
 * a titled, scrollable scaffold with a back button and a booking bar. The scroll column holds
 * stacked cards that appear only once a rent is available, and user actions are passed back to the
 * caller through the click callbacks.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garrelor.android.designsystem.compose.components.BottomBarCustom
import com.garrelor.android.designsystem.compose.components.F2MScaffoldWithSwipeTitle
import com.garrelor.android.designsystem.compose.components.TypeFabAlignment
import com.garrelor.android.designsystem.compose.components.backFab
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.app.R
import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.rent.ui.rent.RPRSummaryViewModel

@Composable
fun RentDetailComposable(
    modifier: Modifier = Modifier,
    viewModel: RPRSummaryViewModel,
    onInformationClick: (String) -> Unit,
    onFabClick: () -> Unit,
    onBookClick: () -> Unit,
    onMapClick: (LatLng) -> Unit,
    onCancelClick: () -> Unit,
) {
    // observeAsState without an initial value yields null until the LiveData emits, so the column
    // stays empty until a rent arrives.
    val rentState = viewModel.rentLiveData.observeAsState()
    // collectAsState with no initial value reads the flow's current value, so the total price is
    // available on the first composition.
    val totalPriceState = viewModel.getTotalPriceFlow().collectAsState()
    val loadingState = viewModel.getLoadingFlow().collectAsState()

    // These hold the State objects, not their values, so each `.value` read happens inside the
    // lambda that uses it and recomposes that scope when the value changes.
    val rent = rentState
    val totalPriceText = totalPriceState
    val loading = loadingState

    F2MScaffoldWithSwipeTitle(
        modifier = modifier,
        content = {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState())
            ) {
                // Every card and spacer below depends on a non-null rent, so nothing is drawn
                // inside the column while rent is null.
                rent.value?.let { rentValue ->
                    RentCarComposable(
                        modifier = Modifier,
                        rent = rentValue,
                        totalPrice = totalPriceText.value,
                        pricePerDayLabel = viewModel.pricePerDayLabel,
                    )
                    Spacer(modifier = Modifier.height(MaterialTheme.spacing.sectionSpacing))

                    // The free-floating check runs first, so a car that is both free-floating and
                    // has an enabled car box shows only the free-floating card. A null car shows
                    // neither card.
                    if (rentValue.car?.isFreeFloating == true) {
                        RentDetailFreefloatingCardComposable()
                        Spacer(modifier = Modifier.height(MaterialTheme.spacing.sectionSpacing))
                    } else if (rentValue.car?.getCarBox()?.isEnabled == true) {
                        RentDetailCarboxCardComposable()
                        Spacer(modifier = Modifier.height(MaterialTheme.spacing.sectionSpacing))
                    }

                    RentDetailFromToComposable(
                        modifier = Modifier,
                        rent = rentValue,
                        onMapClick = onMapClick,
                    )
                    Spacer(modifier = Modifier.height(MaterialTheme.spacing.sectionSpacing))

                    // The option entries are read from the view model on each recomposition of
                    // this block.
                    RentDetailOptionCard(
                        Modifier,
                        rentValue,
                        false,
                        optionsAndPrices = viewModel.getSummaryEntries(),
                        onInformationClick = onInformationClick,
                    )
                    Spacer(modifier = Modifier.height(MaterialTheme.spacing.sectionSpacing))

                    // The cancellation card, and its click callback, appear only when the rent has
                    // at least one cancellation policy.
                    if (rentValue.cancellationPolicies.isNotEmpty()) {
                        rentDetailCancellationCard(
                            rent = rentValue,
                            onClickLabel = onCancelClick,
                        )
                    }

                    // A fixed 140.dp gap is added after the last card, so the column's height
                    // grows by that amount beyond its cards.
                    Spacer(modifier = Modifier.height(140.dp))
                }
            }
        },
        fab = {
            backFab(onClick = {
                onFabClick()
            })
        },
        fabAlignment = TypeFabAlignment.Normal,
        canScroll = true,
        title = stringResource(R.string.unicorn_rent_vehicle_selected_page_title),
        swipeFraction = 0.7f,
        bottomBar = {
            BottomBarCustom(
                modifier = Modifier.withId("bottom_bar"),
                buttonText = stringResource(R.string.search_travel_detail_action_book),
                onButtonClicked = {
                    onBookClick()
                },
                isLoading = !loading.value
            ) {
                // This uses the same total price value and per-day label as the car card above, so
                // the bottom bar and the card show the same price.
                RentTotalPriceComposable(
                    totalPrice = totalPriceText.value,
                    pricePerDayLabel = viewModel.pricePerDayLabel,
                )
            }
        }
    )
}
