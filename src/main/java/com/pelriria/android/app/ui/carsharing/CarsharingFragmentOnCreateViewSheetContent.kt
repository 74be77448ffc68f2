/*
 * Builds the carsharing sheet's Compose content from fragment state that is read again at each
 * composition. When the fragment holds a parking, only a parking card is shown. Otherwise a
 * vehicle card gets its padding, slide percentage and lock handlers from the status, the loading
 * flag and hasSheet. The information block is passed as content only when there is a sheet, and it
 * shares the scroll state and cutter created in invoke. Missing bottom sheet or coroutine state
 * throws UninitializedPropertyAccessException.
 */
package com.pelriria.android.app.ui.carsharing

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.designsystem.utils.MultipleEventsCutter
import com.garrelor.android.designsystem.utils.createMultipleEventsCutter
import com.garrelor.android.features.carsharing.domain.model.Parking
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.carsharing.details.CarsharingDetailCardWithCarImage
import com.pelriria.android.app.ui.carsharing.details.CarsharingInformations
import com.pelriria.android.app.ui.carsharing.details.ParkingDetailCard
import com.pelriria.android.app.ui.carsharing.details.view.VehicleDetailsMotionView
import kotlinx.coroutines.launch

internal class CarsharingFragmentOnCreateViewSheetContent(
    private val fragment: CarsharingFragment,
    private val hasSheet: Boolean,
    private val view: ComposeView,
) {
    @Composable
    @UiComposable
    operator fun invoke(
        columnScope: ColumnScope
    ) {
        // A held parking takes precedence: the parking card is shown and none of the vehicle state
        // below is read.
        if (fragment.getParking() != null) {
            val parking: Parking = fragment.getParking()!!
            ParkingDetailCard(parking = parking)
        } else {
            // The details item's remaining time is recomputed before drawing; if the data or the
            // item is null, the time is left unchanged.
            fragment.carsharingViewModel.data.value?.let { carsharingData ->
                fragment.getDetailsItem()?.let {
                    it.remainingTime = fragment.getCarsharingTime(carsharingData)
                }
            }
            val scrollState = rememberScrollState()
            // Both are remembered across recompositions, and this one cutter wraps every click
            // handler here and in renderContent.
            val cutter = remember { MultipleEventsCutter.companion.createMultipleEventsCutter() }
            with(
                Modifier.padding(
                    bottom = when {
                        // Order matters: a logged-out status gives 80dp even with a sheet;
                        // otherwise, with a sheet, a loading item gives 220dp and any other item
                        // 120dp; with no sheet the padding is 0dp.
                        fragment.status.value == VehicleDetailsMotionView.Status.LOGGED_OUT ->
                            80.dp
                        fragment.getDetailsItem()?.loading == true && hasSheet ->
                            220.dp
                        hasSheet -> 120.dp
                        else -> 0.dp
                    }
                )
            ) {
                // Unlock and lock handlers are null whenever hasSheet is true.
                CarsharingDetailCardWithCarImage(
                    modifier = this,
                    scrollState = scrollState,
                    slidePercent = when {
                        // Without visible details the card is drawn fully slid (1f); otherwise the
                        // offset comes from the bottom sheet state, and a missing state throws.
                        !fragment.hasDetailsVisible() -> 1f
                        else -> fragment.getSheetOffset(
                            fragment.getBottomSheetState()
                                ?: throw UninitializedPropertyAccessException(
                                    "lateinit property bottomSheetScaffoldState has not been initialized"
                                )
                        )
                    },
                    item = fragment.getDetailsItem(),
                    status = fragment.status.value,
                    onRentClick = { fragment.onRent() },
                    onUnlockClick = { cutter.cut { fragment.onUnlockVehicle() } }
                        .takeIf { !hasSheet },
                    onLockClick = { cutter.cut { fragment.onLockVehicle() } }
                        .takeIf { !hasSheet },
                    onArrivingClick = {
                        fragment.carsharingViewModel.data.value?.let {
                            // Arriving and refresh clicks read the view model data at click time
                            // and do nothing while it is null.
                            cutter.cut { fragment.onArrivingClicked(it) }
                        }
                    },
                    onRefreshClick = {
                        fragment.carsharingViewModel.data.value?.let {
                            cutter.cut { fragment.refreshCarsharing(it, fragment.status.value) }
                        }
                    },
                    content = if (hasSheet) {
                        {
                            // Without a sheet the card gets null content and no information block.
                            renderContent(scrollState, cutter)
                        }
                    } else {
                        null
                    }
                )
            }
        }
    }

    /**
     * Reads everything from the fragment again; a null details item or null data gives null for
     * the child seat and loading flags and false for isElectric and isInUs.
     */
    @Composable
    private fun renderContent(scrollState: ScrollState, cutter: MultipleEventsCutter) {
        CarsharingInformations(
            modifier = Modifier.padding(
                top = MaterialTheme.spacing.contentTopPadding
            ),
            hasChildSeat = fragment.getDetailsItem()?.hasChildSeat,
            isElectric = fragment.getDetailsItem()?.range == "micro",
            isInUs = fragment.carsharingViewModel.data.value
                ?.from
                ?.spot
                ?.country == "US",
            onMoreClick = {
                cutter.cut { fragment.showDetailsFragment() }
            },
            // A missing price is rendered as "null", like a string template would
            priceDetails = fragment.carsharingViewModel.data.value
                ?.getDetailledPrice(view.context).toString() + " " +
                when {
                    // The tax note is appended only when hasTaxes returns true; otherwise the text
                    // keeps a trailing space, so price text P becomes "P ".
                    fragment.carsharingViewModel.data.value?.hasTaxes() == true ->
                        fragment.getString(R.string.unicorn_carsharing_payment_screen_price_details_us)
                    else -> ""
                },
            onParkingBtnClick = {
                val coordinate = fragment.getDetailsItem()?.latLng
                coordinate?.let {
                    // The camera moves only when the item has coordinates, but the sheet still
                    // scrolls and expands either way; a missing coroutine scope throws before
                    // anything is launched.
                    fragment.getCarsharingMapFragment()?.moveCameraToBusinessZone(it)
                }
                (
                    fragment.getCoroutineScope()
                        ?: throw UninitializedPropertyAccessException(
                            "lateinit property coroutineScope has not been initialized"
                        )
                    )
                    .launch {
                        // Scrolling to the top finishes before the sheet expands; a missing bottom
                        // sheet state throws inside the coroutine, not in the click handler.
                        scrollState.scrollTo(0)
                        (
                            fragment.getBottomSheetState()
                                ?: throw UninitializedPropertyAccessException(
                                    "lateinit property bottomSheetScaffoldState has not been initialized"
                                )
                            )
                            .bottomSheetState
                            .expand()
                    }
            },
            isLoading = fragment.getDetailsItem()?.loading
        )
    }
}
