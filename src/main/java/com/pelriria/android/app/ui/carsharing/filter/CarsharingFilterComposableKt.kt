/*
 * Renders the carsharing filter screen with Jetpack Compose. CarsharingFilterScreen observes three
 * LiveData streams on VehicleViewModel: available filters, filtered cars and driving range. It
 * passes their current values and a set of callbacks to the stateless CarsharingFilterContent,
 * which draws a scrolling column of filter sections above a fixed two-button bottom bar. User
 * actions travel back up through those callbacks into the view model. When the LiveData values
 * change, the screen recomposes and shows the new state. The preview draws the same content with
 * fixed sample values.
 */
package com.pelriria.android.app.ui.carsharing.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.garrelor.android.designsystem.compose.components.BottomBarClassic
import com.garrelor.android.designsystem.compose.components.BottomBarType
import com.garrelor.android.designsystem.compose.components.BoxWithFree2MoveBackground
import com.garrelor.android.designsystem.compose.components.ButtonCircleFilterIconWithText
import com.garrelor.android.designsystem.compose.components.F2MHorizontalSimpleSlider
import com.garrelor.android.designsystem.compose.components.TickMode
import com.garrelor.android.designsystem.compose.components.buttonCircleFilterNumber
import com.garrelor.android.designsystem.compose.components.buttonFilter
import com.garrelor.android.designsystem.compose.components.hollowButton
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.features.carsharing.ui.carsharing.VehicleViewModel
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.SizeMode
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.carsharing.filter.model.drawableId
import com.pelriria.android.app.ui.carsharing.filter.model.name
import kotlin.math.roundToInt

/**
 * Holds no state of its own. Everything it shows comes from the parameters, and every change is
 * reported through the callbacks, so the caller decides what happens and supplies the updated
 * values on the next recomposition.
 */
@Composable
fun CarsharingFilterContent(
    drivingRange: Int,
    filters: Map<VehicleViewModel.FilterCategory, Set<VehicleViewModel.Filter>>,
    carsCount: Int,
    distanceUnit: String,
    updateFilters: (element: VehicleViewModel.FilterElement, isSelected: Boolean) -> Unit,
    setBatteryLevel: (level: Int) -> Unit,
    onResetFilters: () -> Unit,
    onCancelClick: () -> Unit,
    onValidateClick: () -> Unit
) {
    BoxWithFree2MoveBackground {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // weight(1f, true) gives this scrolling column all the height left after the bottom
            // bar is measured. This keeps the bar pinned at the bottom while long filter lists
            // scroll above it.
            Column(
                Modifier
                    .weight(1f, true)
                    .verticalScroll(rememberScrollState())
                    .padding(
                        horizontal = MaterialTheme.spacing.contentPadding
                    )
            ) {
                // Filters
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = MaterialTheme.spacing.contentPadding),
                    Arrangement.SpaceBetween,
                    Alignment.CenterVertically
                ) {
                    // With Arrangement.SpaceBetween on the row, the title sits at the start and
                    // the reset button at the end.
                    Text(
                        text = stringResource(id = R.string.unicorn_carsharing_filters),
                        modifier = Modifier,
                        style = MaterialTheme.typography.h6.copy(
                            color = Color.White,
                            fontWeight = FontWeight.Bold
                        ),
                    )
                    // Reset only calls onResetFilters. Any visible change depends on the caller
                    // pushing new filter and range values back in.
                    hollowButton(
                        text = stringResource(id = R.string.unicorn_carsharing_filters_button_reset),
                        modifier = Modifier,
                        borderColor = Color.White,
                        testTag = "reset",
                        onClick = onResetFilters
                    )
                }
                Spacer(Modifier.height(MaterialTheme.spacing.sectionSpacing))
                // Filters autonomy
                Text(
                    text = stringResource(id = R.string.unicorn_carsharing_filters_autonomy) + " ${drivingRange} ${distanceUnit}",
                    style = MaterialTheme.typography.body1.copy(color = Color.White)
                )
                // The autonomy label above repeats the value and unit because showCurrentValue is
                // false, so the slider itself shows no number.
                Spacer(Modifier.height(MaterialTheme.spacing.sliderSpacing))
                // The slider works in floats over 0 to 100. The incoming Int is converted with
                // toFloat, and each change is rounded to the nearest Int before it is reported.
                // For example, dragging to 42.6 calls setBatteryLevel(43). The unnamed second
                // argument passes distanceUnit.
                F2MHorizontalSimpleSlider(
                    modifier = Modifier.withId("drivingRangeSlider"),
                    value = drivingRange.toFloat(),
                    distanceUnit,
                    valueRange = (0f..100f),
                    showCurrentValue = false,
                    thumbSize = 10.dp,
                    trackHeight = 1.dp,
                    inactiveTrackColor = Color.White,
                    activeTrackColor = Color.White,
                    mode = TickMode.ALL,
                    boundsColor = Color.White,
                    onValueChange = { value ->
                        setBatteryLevel(value.roundToInt())
                    },
                    onAddedPriceChanged = {}
                )

                // Draws one titled section per map entry, in the map's iteration order. An empty
                // map, as in the preview, shows only the header and the slider. The lambda's
                // filters shadows the parameter of the same name.
                filters.forEach { (filterCategory, filters) ->
                    Spacer(Modifier.height(MaterialTheme.spacing.sectionSpacing))
                    // The text comes from the name extension with the current context, while the
                    // test id uses the enum constant's name.
                    Text(
                        text = filterCategory.name(LocalContext.current),
                        modifier = Modifier.withId(filterCategory.name),
                        style = MaterialTheme.typography.body1.copy(color = Color.White)
                    )
                    Spacer(Modifier.height(MaterialTheme.spacing.itemSpacing))
                    // RANGE sections use zero main-axis spacing, because their buttons share the
                    // width through weight and are shifted by a negative offset. Other categories
                    // keep itemSpacing between buttons.
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        mainAxisSize = SizeMode.Expand,
                        mainAxisSpacing = if (filterCategory == VehicleViewModel.FilterCategory.RANGE) Dp(
                            0f
                        ) else MaterialTheme.spacing.itemSpacing,
                        crossAxisSpacing = MaterialTheme.spacing.itemSpacing,
                    ) {

                        // Sorting by enum ordinal gives the buttons a stable order, declaration
                        // order, no matter how the Set iterates.
                        val sortedFilterSet = filters.sortedBy { it.element.ordinal }
                        sortedFilterSet.forEachIndexed { index, filter ->
                            when (filterCategory) {
                                VehicleViewModel.FilterCategory.PASSENGERS -> {
                                    // Maps each passenger element to the digit on its circle
                                    // button. Any other element that appears under PASSENGERS is
                                    // shown as 0.
                                    val number = when (filter.element) {
                                        VehicleViewModel.FilterElement.PASSENGERS_NUMBER_TWO -> 2
                                        VehicleViewModel.FilterElement.PASSENGERS_NUMBER_FOUR -> 4
                                        VehicleViewModel.FilterElement.PASSENGERS_NUMBER_FIVEORPLUS -> 5
                                        else -> {
                                            0
                                        }
                                    }
                                    // The Boolean received in onClick is passed on unchanged as
                                    // the new selection state for this element.
                                    buttonCircleFilterNumber(
                                        number = number,
                                        isSelected = filter.enabled,
                                        onClick = {
                                            updateFilters(filter.element, it)
                                        },
                                    )
                                }

                                VehicleViewModel.FilterCategory.RANGE -> {
                                    // weight(1f) splits the row width equally among the range
                                    // buttons. The -15dp horizontal offset moves each one left
                                    // without changing its measured slot.
                                    ButtonCircleFilterIconWithText(
                                        modifier = Modifier
                                            .weight(1f)
                                            .offset((-15).dp, 0.dp),
                                        selected = filter.enabled,
                                        iconRes = filter.element.drawableId(),
                                        text = filter.element.name(LocalContext.current),
                                        tag = filter.element.name,
                                        onSelected = {
                                            updateFilters(filter.element, it)
                                        }
                                    )
                                }

                                else -> {
                                    // The weighted Box takes an equal share of the row and centers
                                    // the filter button inside it, so buttons line up even when
                                    // their text widths differ.
                                    Box(
                                        modifier = Modifier.weight(1f),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        buttonFilter(
                                            isSelected = filter.enabled,
                                            text = filter.element.name(LocalContext.current),
                                            onClick = {
                                                updateFilters(filter.element, it)
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Adds bottom padding so the last section does not touch the bottom bar when
                // scrolled to the end.
                Spacer(Modifier.height(MaterialTheme.spacing.contentPadding))
            }
            // The right button's label is formatted with carsCount, and the button is disabled
            // when carsCount is 0. This prevents validating a filter set that matches no car.
            BottomBarClassic(
                leftButtonText = stringResource(id = R.string.general_cancel),
                leftButtonClicked = onCancelClick,
                leftButtonContentDescription = "cancel",
                rightButtonText = stringResource(
                    R.string.unicorn_carsharing_filters_button_show,
                    carsCount
                ),
                rightButtonClicked = onValidateClick,
                rightButtonContentDescription = "filter",
                rightEnabled = carsCount > 0,
                type = BottomBarType.TwoButtons4060,
            )
        }
    }
}

/**
 * Connects the view model to CarsharingFilterContent. Until each LiveData emits, observeAsState
 * supplies the fallbacks given here: an empty map, an empty list and 0, so the first frame shows
 * no sections, a zero count and a disabled validate button.
 */
@Composable
fun CarsharingFilterScreen(
    vehicleViewModel: VehicleViewModel,
    onCancelClick: () -> Unit,
    onValidateClick: () -> Unit
) {
    val filtersState = vehicleViewModel.availableFilters
        .observeAsState(emptyMap())

    val filteredCarsState = vehicleViewModel.filteredCars
        .observeAsState(emptyList())

    val drivingRangeState = vehicleViewModel.drivingRange
        .observeAsState(0)

    // carsCount is the size of the filtered list. The distance unit is read from the first
    // filtered car's autonomy, and "km" is used when the list is empty or the autonomy or its unit
    // is null. A toggle calls setFilter before updateFilteredVehicles so the recomputation sees
    // the new selection. The slider only calls setDrivingRange here, with no call to
    // updateFilteredVehicles.
    CarsharingFilterContent(
        drivingRange = drivingRangeState.value,
        filters = filtersState.value,
        carsCount = filteredCarsState.value.size,
        distanceUnit = filteredCarsState.value.firstOrNull()?.autonomy?.unit ?: "km",
        updateFilters = { element, isSelected ->
            vehicleViewModel.setFilter(element, isSelected)
            vehicleViewModel.updateFilteredVehicles()
        },
        setBatteryLevel = {
            vehicleViewModel.setDrivingRange(it)
        },
        onResetFilters = { vehicleViewModel.resetFilters() },
        onCancelClick = onCancelClick,
        onValidateClick = onValidateClick
    )
}

@Composable
@Preview
fun CarsharingFilterScreenPreview() {
    // Wraps the sample content in the design system theme so MaterialTheme typography and spacing
    // resolve the same way they do in the app.
    Free2MoveTheme() {
        filterPreview()
    }
}

/**
 * Sample content for the preview: mid-range autonomy, no filter sections, no matching car.
 */
@Composable
private fun filterPreview() {
    // Because carsCount is 0, the preview shows the validate button in its disabled state. The
    // callbacks do nothing, so interaction in the preview changes nothing.
    CarsharingFilterContent(
        drivingRange = 50,
        filters = emptyMap(),
        carsCount = 0,
        distanceUnit = "km",
        updateFilters = { _, _ -> },
        setBatteryLevel = {},
        onResetFilters = {},
        onCancelClick = {},
        onValidateClick = {}
    )
}
