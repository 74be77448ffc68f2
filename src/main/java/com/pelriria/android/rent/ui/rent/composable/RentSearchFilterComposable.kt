/*
 * Builds the rent search filter screen: a scrollable stack of filter sections above a fixed bar
 * with cancel and validate buttons. State and events move in opposite directions. Each section
 * collects its own flow or LiveData from the shared SearchViewModel to draw its current selection.
 * Every tap or slider move goes back out through a callback that RentSearchFilterComposable binds
 * to a view-model method. Multi-choice buttons send their option plus the wanted new membership,
 * which is the negation of whether the option is already in the current list. Sorting, radius and
 * price send the new value itself.
 */
package com.pelriria.android.rent.ui.rent.composable

import android.app.Application
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.components.BoxWithFree2MoveBackground
import com.garrelor.android.designsystem.compose.components.ButtonCircleFilterIconWithText
import com.garrelor.android.designsystem.compose.components.F2MHorizontalRangeSlider
import com.garrelor.android.designsystem.compose.components.F2MHorizontalSimpleSlider
import com.garrelor.android.designsystem.compose.components.TickMode
import com.garrelor.android.designsystem.compose.components.buttonFilter
import com.garrelor.android.designsystem.compose.components.defaultButton
import com.garrelor.android.designsystem.compose.components.hollowButton
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.spacing
import com.google.accompanist.flowlayout.FlowRow
import com.pelriria.android.app.ui.search.SearchViewModel
import com.pelriria.android.rent.ui.rent.FuelType
import com.pelriria.android.rent.ui.rent.NumberOfSeats
import com.pelriria.android.rent.ui.rent.PriceRange
import com.pelriria.android.rent.ui.rent.SearchSorting
import com.pelriria.android.rent.ui.rent.TransmissionType
import com.pelriria.android.rent.ui.rent.VehicleOpening
import com.pelriria.android.rent.ui.rent.VehicleType
import com.garrelor.app.R

/**
 * Top-level screen. It passes the view model down for reading and passes method references down
 * for writing, so a new filter needs both a readable flow on the view model and a callback wired
 * here. onResetClick, onCancelClicked and onValidateClick are only forwarded, so their effect
 * depends entirely on the caller.
 */
@Composable
fun RentSearchFilterComposable(
    modifier: Modifier = Modifier,
    viewModel: SearchViewModel,
    onCancelClicked: () -> Unit,
    onValidateClick: () -> Unit,
    onResetClick: () -> Unit,
) {
    BoxWithFree2MoveBackground(alpha = 1.0f) {
        // The outer column fills the screen. Its top padding adds to the inner column's and the
        // header row's, so the title sits three screenPadding steps below the top edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = MaterialTheme.spacing.screenPadding),
        ) {
            // weight(1f) gives this column all the height left once BottomComposable is measured,
            // and verticalScroll scrolls inside that space. The filters therefore scroll while the
            // bottom bar stays in place.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = MaterialTheme.spacing.screenPadding)
                    .verticalScroll(rememberScrollState()),
            ) {
                // SpaceBetween keeps the title at the start and the reset button at the end,
                // whatever the title's length.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = MaterialTheme.spacing.screenPadding)
                        .padding(horizontal = MaterialTheme.spacing.screenPadding),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.unicorn_carsharing_filters),
                        modifier = Modifier,
                        style = MaterialTheme.typography.h5.copy(
                            color = Color.White,
                            fontWeight = FontWeight.Normal,
                        ),
                    )
                    hollowButton(
                        text = stringResource(R.string.search_rent_filter_reset),
                        modifier = modifier,
                        onClick = onResetClick,
                    )
                }
                // The sections only read state from the view model. Every write goes through one
                // of these method references, so this call is the single place where UI events are
                // mapped to view-model operations.
                FiltersComposable(
                    modifier = Modifier
                        .padding(horizontal = MaterialTheme.spacing.screenPadding)
                        .padding(
                            top = MaterialTheme.spacing.screenPadding,
                            bottom = MaterialTheme.spacing.screenPadding,
                        ),
                    viewModel = viewModel,
                    updateSorting = viewModel::setSorting,
                    updateOpening = viewModel::toggleVehicleOpening,
                    updateRadius = viewModel::selectRadius,
                    updateType = viewModel::toggleVehicleType,
                    updatePrice = viewModel::selectPriceRange,
                    updateFuel = viewModel::toggleFuelType,
                    updateGearbox = viewModel::toggleTransmissionType,
                    updateSeats = viewModel::toggleSeatNumber,
                )
            }
            // background comes before padding and navigationBarsPadding, so the white fill also
            // covers the padded area and the navigation-bar inset under the buttons.
            BottomComposable(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(
                        horizontal = MaterialTheme.spacing.screenPadding,
                        vertical = MaterialTheme.spacing.itemSpacing,
                    )
                    .navigationBarsPadding(),
                viewModel = viewModel,
                onCancelClicked = onCancelClicked,
                onValidateClick = onValidateClick,
            )
        }
    }
}

@Preview
@Composable
fun RentSearchFilterComposablePreview() {
    // The preview builds a real SearchViewModel from the preview context's application, and all
    // three callbacks do nothing.
    Free2MoveTheme {
        RentSearchFilterComposable(
            viewModel = SearchViewModel(LocalContext.current.applicationContext as Application),
            onCancelClicked = {},
            onValidateClick = {},
            onResetClick = {},
        )
    }
}

/**
 * Single-choice sort button. It is selected when the current sorting equals this button's value,
 * so a null current sorting leaves every button unselected. A tap always reports this button's
 * value, even when it is already selected, so sorting cannot be cleared from here.
 */
@Composable
fun SortingButtonComposable(
    modifier: Modifier = Modifier,
    type: SearchSorting?,
    sorting: SearchSorting,
    @StringRes textRes: Int,
    updateSorting: (SearchSorting) -> Unit,
) {
    // enabled is fixed to true, so every sort option can be tapped regardless of the current
    // results.
    buttonFilter(
        modifier = modifier,
        isSelected = type == sorting,
        text = stringResource(id = textRes),
        enabled = true,
        onClick = { updateSorting(sorting) },
    )
}

@Composable
fun SortingFilterComposable(
    modifier: Modifier = Modifier,
    viewModel: SearchViewModel,
    updateSorting: (SearchSorting) -> Unit,
) {
    // collectAsState subscribes to the sorting flow, and each new value recomposes this section so
    // the highlighted button follows it.
    val currentSorting by viewModel.sorting.collectAsState()
    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(R.string.search_rent_filter_sort_title),
            modifier = Modifier.withId("hint_filter_sorting"),
            style = MaterialTheme.typography.subtitle1.copy(color = Color.White),
        )
        Spacer(modifier = Modifier.size(MaterialTheme.spacing.itemSpacing))
        // FlowRow moves buttons to a new line when they don't fit across, with 16dp between
        // buttons and 16dp between lines.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            mainAxisSpacing = 16.dp,
            crossAxisSpacing = 16.dp,
        ) {
            // Each button pairs a fixed test id with a fixed SearchSorting value, so adding a sort
            // option means adding a button here.
            SortingButtonComposable(
                modifier = Modifier.withId("sorting_by_recommended"),
                type = currentSorting,
                sorting = SearchSorting.BY_RECOMMENDED,
                textRes = R.string.unicorn_rent_search_filter_sort_recommendation,
                updateSorting = updateSorting,
            )
            SortingButtonComposable(
                modifier = Modifier.withId("sorting_by_price"),
                type = currentSorting,
                sorting = SearchSorting.BY_PRICE,
                textRes = R.string.search_rent_filter_sort_price,
                updateSorting = updateSorting,
            )
            SortingButtonComposable(
                modifier = Modifier.withId("sorting_by_distance"),
                type = currentSorting,
                sorting = SearchSorting.BY_DISTANCE,
                textRes = R.string.search_rent_filter_sort_distance,
                updateSorting = updateSorting,
            )
        }
    }
}

/**
 * Bottom bar. The validate label shows the current result count, and the button is enabled only
 * when there is at least one result. With 12 results the string is formatted with 12 and the
 * button is enabled. With a null or empty list it is formatted with 0 and disabled.
 */
@Composable
fun BottomComposable(
    modifier: Modifier = Modifier,
    viewModel: SearchViewModel,
    onCancelClicked: () -> Unit,
    onValidateClick: () -> Unit,
) {
    // observeAsState yields null until the LiveData has a value, which is why the size and the
    // enabled check below both handle null.
    val reservations by viewModel.resultsLiveData.observeAsState()
    Row(
        modifier = modifier,
    ) {
        // Weights 1.5 and 2.5 split the width left after the spacer into 37.5% and 62.5%. With
        // 320dp left over, cancel gets 120dp and validate gets 200dp.
        hollowButton(
            modifier = Modifier
                .weight(1.5f)
                .fillMaxWidth(),
            text = stringResource(R.string.general_cancel),
            testTag = "cancel",
            onClick = onCancelClicked,
        )
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.itemSpacing))
        defaultButton(
            modifier = Modifier
                .weight(2.5f),
            text = stringResource(
                R.string.search_rent_filter_button,
                reservations?.size ?: 0,
            ),
            testTag = "filter",
            enabled = !reservations.isNullOrEmpty(),
            onClick = onValidateClick,
        )
    }
}

/**
 * Multi-choice category button. It is selected when its type is in the current list, and a null
 * list counts as empty. A tap sends the type with the negated membership. With [MINI, LUXURY],
 * tapping MINI sends (MINI, false) and tapping FAMILY sends (FAMILY, true). contentDescription is
 * passed on as the button's tag.
 */
@Composable
fun CategoryButtonComposable(
    modifier: Modifier = Modifier,
    vehicleTypes: List<VehicleType>?,
    type: VehicleType,
    @StringRes textRes: Int,
    contentDescription: String,
    @DrawableRes iconRes: Int,
    updateType: (VehicleType, Boolean) -> Unit,
) {
    ButtonCircleFilterIconWithText(
        modifier = modifier,
        selected = vehicleTypes?.contains(type) ?: false,
        iconRes = iconRes,
        enabled = true,
        text = stringResource(textRes),
        tag = contentDescription,
        onSelected = { updateType(type, !vehicleTypes.orEmpty().contains(type)) },
    )
}

@Composable
fun CategoryFilterComposable(
    modifier: Modifier = Modifier,
    viewModel: SearchViewModel,
    updateType: (VehicleType, Boolean) -> Unit,
) {
    // This single list drives the selected state of all seven category buttons below.
    val vehicleTypes by viewModel.vehicleTypes.collectAsState()
    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(R.string.search_rent_filter_vehicle_title),
            modifier = Modifier.withId("hint_filter_vehicle"),
            style = MaterialTheme.typography.subtitle1.copy(color = Color.White),
        )
        Spacer(modifier = Modifier.size(MaterialTheme.spacing.itemSpacing))
        // The first row holds four types at weight 1f each, so each takes a quarter of the row
        // width.
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            CategoryButtonComposable(
                modifier = Modifier
                    .weight(1f),
                type = VehicleType.MINI,
                vehicleTypes = vehicleTypes,
                iconRes = R.drawable.ic_mini,
                contentDescription = "offers_category_mini",
                textRes = R.string.mini,
                updateType = updateType,
            )
            CategoryButtonComposable(
                modifier = Modifier
                    .weight(1f),
                type = VehicleType.COMPACT,
                vehicleTypes = vehicleTypes,
                iconRes = R.drawable.ic_compact,
                contentDescription = "offers_category_compact",
                textRes = R.string.compact,
                updateType = updateType,
            )
            CategoryButtonComposable(
                modifier = Modifier
                    .weight(1f),
                type = VehicleType.ECONOMY,
                vehicleTypes = vehicleTypes,
                iconRes = R.drawable.ic_economic,
                contentDescription = "offers_category_economy",
                textRes = R.string.economy,
                updateType = updateType,
            )
            CategoryButtonComposable(
                modifier = Modifier
                    .weight(1f),
                type = VehicleType.FAMILY,
                vehicleTypes = vehicleTypes,
                iconRes = R.drawable.ic_familial,
                contentDescription = "offers_category_family",
                textRes = R.string.family,
                updateType = updateType,
            )
        }
        Spacer(modifier = Modifier.size(MaterialTheme.spacing.itemSpacing))
        // The second row holds three types at weight 1f, so each takes a third of the width. These
        // buttons are wider than the four in the row above.
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            CategoryButtonComposable(
                modifier = Modifier
                    .weight(1f),
                type = VehicleType.GRAND,
                vehicleTypes = vehicleTypes,
                iconRes = R.drawable.ic_tourer,
                contentDescription = "offers_category_tourer",
                textRes = R.string.grand_tourer,
                updateType = updateType,
            )
            CategoryButtonComposable(
                modifier = Modifier
                    .weight(1f),
                type = VehicleType.LUXURY,
                vehicleTypes = vehicleTypes,
                iconRes = R.drawable.ic_luxury,
                contentDescription = "offers_category_luxury",
                textRes = R.string.luxury,
                updateType = updateType,
            )
            CategoryButtonComposable(
                modifier = Modifier
                    .weight(1f),
                type = VehicleType.COMMERCIAL,
                vehicleTypes = vehicleTypes,
                iconRes = R.drawable.ic_commercial,
                contentDescription = "offers_category_commercial",
                textRes = R.string.commercial,
                updateType = updateType,
            )
        }
    }
}

/**
 * Stacks the eight sections in a fixed order: sorting, radius, opening, category, price, fuel,
 * gearbox, seats. sectionSpacing separates them. Each callback parameter is handed to exactly one
 * section, so the order of sections here is purely visual.
 */
@Composable
fun FiltersComposable(
    modifier: Modifier = Modifier,
    viewModel: SearchViewModel,
    updateSorting: (SearchSorting) -> Unit,
    updateOpening: (VehicleOpening, Boolean) -> Unit,
    updateRadius: (Double) -> Unit,
    updateType: (VehicleType, Boolean) -> Unit,
    updatePrice: (PriceRange) -> Unit,
    updateFuel: (FuelType, Boolean) -> Unit,
    updateGearbox: (TransmissionType, Boolean) -> Unit,
    updateSeats: (NumberOfSeats, Boolean) -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        SortingFilterComposable(
            viewModel = viewModel,
            updateSorting = updateSorting,
        )
        Spacer(modifier = Modifier.size(MaterialTheme.spacing.sectionSpacing))
        RadiusFilterComposable(
            viewModel = viewModel,
            updateRadius = updateRadius,
        )
        Spacer(modifier = Modifier.size(MaterialTheme.spacing.sectionSpacing))
        OpeningFilterComposable(
            viewModel = viewModel,
            updateOpening = updateOpening,
        )
        Spacer(modifier = Modifier.size(MaterialTheme.spacing.sectionSpacing))
        CategoryFilterComposable(
            viewModel = viewModel,
            updateType = updateType,
        )
        Spacer(modifier = Modifier.size(MaterialTheme.spacing.sectionSpacing))
        PriceFilterComposable(
            viewModel = viewModel,
            updatePrice = updatePrice,
        )
        Spacer(modifier = Modifier.size(MaterialTheme.spacing.sectionSpacing))
        FuelFilterComposable(
            viewModel = viewModel,
            updateFuel = updateFuel,
        )
        Spacer(modifier = Modifier.size(MaterialTheme.spacing.sectionSpacing))
        GearboxFilterComposable(
            viewModel = viewModel,
            updateGearbox = updateGearbox,
        )
        Spacer(modifier = Modifier.size(MaterialTheme.spacing.sectionSpacing))
        NumberOfSeatsComposable(
            viewModel = viewModel,
            updateSeats = updateSeats,
        )
        // bottomSpacing leaves room under the seats section at the end of the scroll content.
        Spacer(modifier = Modifier.size(MaterialTheme.spacing.bottomSpacing))
    }
}

/**
 * Fuel toggle using the same negated-membership rule as the category buttons; a null list means
 * nothing is selected and a first tap sends true. fillMaxWidth follows the caller's weighted
 * modifier, so the button fills its cell. The test id is built from the enum's fuel property.
 */
@Composable
fun FuelButtonComposable(
    modifier: Modifier = Modifier,
    fuelTypes: List<FuelType>?,
    fuelType: FuelType,
    @StringRes textRes: Int,
    updateFuel: (FuelType, Boolean) -> Unit,
) {
    buttonFilter(
        modifier = modifier
            .fillMaxWidth()
            .withId("search_fuel_${fuelType.fuel}"),
        isSelected = fuelTypes?.contains(fuelType) ?: false,
        text = stringResource(textRes),
        enabled = true,
        onClick = { updateFuel(fuelType, !fuelTypes.orEmpty().contains(fuelType)) },
    )
}

@Composable
fun FuelFilterComposable(
    modifier: Modifier = Modifier,
    viewModel: SearchViewModel,
    updateFuel: (FuelType, Boolean) -> Unit,
) {
    // One collected list feeds all four fuel buttons, so their highlights always reflect the same
    // view-model state.
    val fuelTypes by viewModel.fuelTypes.collectAsState()
    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(R.string.search_rent_filter_fuel_title),
            modifier = Modifier.withId("hint_filter_fuel"),
            style = MaterialTheme.typography.subtitle1.copy(color = Color.White),
        )
        Spacer(modifier = Modifier.size(MaterialTheme.spacing.itemSpacing))
        // Four fuel types sit in a two-by-two grid. Within each row, the two buttons share the
        // width equally with itemSpacing between them, and smallSpacing separates the rows.
        Column {
            Row(modifier = Modifier.fillMaxWidth()) {
                FuelButtonComposable(
                    modifier = Modifier.weight(1f),
                    fuelType = FuelType.GASOLINE,
                    fuelTypes = fuelTypes,
                    textRes = R.string.title_fuel_gasoline,
                    updateFuel = updateFuel,
                )
                Spacer(modifier = Modifier.width(MaterialTheme.spacing.itemSpacing))
                FuelButtonComposable(
                    modifier = Modifier.weight(1f),
                    fuelType = FuelType.ELECTRIC,
                    fuelTypes = fuelTypes,
                    textRes = R.string.title_fuel_electric,
                    updateFuel = updateFuel,
                )
            }
            Spacer(modifier = Modifier.size(MaterialTheme.spacing.smallSpacing))
            Row(modifier = Modifier.fillMaxWidth()) {
                FuelButtonComposable(
                    modifier = Modifier.weight(1f),
                    fuelType = FuelType.HYBRID,
                    fuelTypes = fuelTypes,
                    textRes = R.string.title_fuel_hybrid,
                    updateFuel = updateFuel,
                )
                Spacer(modifier = Modifier.width(MaterialTheme.spacing.itemSpacing))
                FuelButtonComposable(
                    modifier = Modifier.weight(1f),
                    fuelType = FuelType.DIESEL,
                    fuelTypes = fuelTypes,
                    textRes = R.string.title_fuel_diesel,
                    updateFuel = updateFuel,
                )
            }
        }
    }
}

/**
 * Transmission toggle with the same add-or-remove rule. With [AUTOMATIC], tapping AUTOMATIC sends
 * (AUTOMATIC, false) and tapping MANUAL sends (MANUAL, true). Its parameter order differs from the
 * other buttons, and every call site uses named arguments.
 */
@Composable
fun GearboxButtonComposable(
    modifier: Modifier = Modifier,
    transmissionTypes: List<TransmissionType>?,
    updateGearbox: (TransmissionType, Boolean) -> Unit,
    transmissionType: TransmissionType,
    @StringRes textRes: Int,
) {
    buttonFilter(
        modifier = modifier
            .fillMaxWidth()
            .withId("search_transmission_${transmissionType.transmission}"),
        isSelected = transmissionTypes?.contains(transmissionType) ?: false,
        text = stringResource(textRes),
        enabled = true,
        onClick = {
            updateGearbox(
                transmissionType,
                !transmissionTypes.orEmpty().contains(transmissionType),
            )
        },
    )
}

@Composable
fun GearboxFilterComposable(
    modifier: Modifier = Modifier,
    viewModel: SearchViewModel,
    updateGearbox: (TransmissionType, Boolean) -> Unit,
) {
    val transmissionTypes by viewModel.transmissionTypes.collectAsState()
    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(R.string.search_rent_filter_transmission_title),
            modifier = Modifier.withId("hint_filter_transmission"),
            style = MaterialTheme.typography.subtitle1.copy(color = Color.White),
        )
        Spacer(modifier = Modifier.size(MaterialTheme.spacing.itemSpacing))
        // Two transmission buttons of equal width, separated by itemSpacing.
        Row(modifier = Modifier.fillMaxWidth()) {
            GearboxButtonComposable(
                modifier = Modifier.weight(1f),
                updateGearbox = updateGearbox,
                transmissionType = TransmissionType.AUTOMATIC,
                transmissionTypes = transmissionTypes,
                textRes = R.string.title_transmission_automatic,
            )
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.itemSpacing))
            GearboxButtonComposable(
                modifier = Modifier.weight(1f),
                updateGearbox = updateGearbox,
                transmissionType = TransmissionType.MANUAL,
                transmissionTypes = transmissionTypes,
                textRes = R.string.title_transmission_manual,
            )
        }
    }
}

/**
 * Seat button built directly on OutlinedButton instead of buttonFilter, so it draws its own
 * selected look. Fill, text colour and font weight all switch on whether seatNumber is in seats,
 * and a null list counts as not selected.
 */
@Composable
fun NumberOfSeatsButtonComposable(
    modifier: Modifier,
    seats: List<NumberOfSeats>?,
    seatNumber: NumberOfSeats,
    seatStr: String,
    updateSeats: (NumberOfSeats, Boolean) -> Unit,
) {
    // animateColorAsState animates towards the new target whenever the selection flips. The white
    // fill fades in on selection and fades back to transparent on deselection.
    val containerColor by animateColorAsState(
        targetValue = if (seats?.contains(seatNumber) == true) {
            Color.White
        } else {
            Color.Transparent
        },
    )
    // Text colour moves the opposite way: primary on the white fill and white on the transparent
    // one, so the label stays readable in both states.
    val contentColor by animateColorAsState(
        targetValue = if (seats?.contains(seatNumber) == true) {
            MaterialTheme.colors.primary
        } else {
            Color.White
        },
    )
    // The tap sends the seat option with the negated membership; with seats [FOUR], tapping FOUR
    // sends (FOUR, false). The semantics role and the selectable flag expose the same membership
    // test as a radio-style selected state to accessibility services. The test id is built from
    // the enum's seats property.
    OutlinedButton(
        onClick = {
            updateSeats(seatNumber, !(seats?.contains(seatNumber) ?: false))
        },
        modifier = modifier
            .height(40.dp)
            .semantics(mergeDescendants = true) { role = Role.RadioButton }
            .selectable(
                selected = seats?.contains(seatNumber) == true,
                onClick = {},
            )
            .withId("search_seats_${seatNumber.seats}"),
        shape = CircleShape,
        border = BorderStroke(1.dp, Color.White),
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = containerColor),
        contentPadding = PaddingValues(MaterialTheme.spacing.smallSpacing),
    ) {
        // The label is bold when selected and normal otherwise. seatStr serves both as the visible
        // text and as this Text's test id.
        Text(
            modifier = Modifier.withId(seatStr),
            style = MaterialTheme.typography.body1.copy(
                color = contentColor,
                fontWeight = if (seats?.contains(seatNumber) == true) {
                    FontWeight.Bold
                } else {
                    FontWeight.Normal
                },
            ),
            text = seatStr,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Lays out the nine seat options from TWO to NINE: five in the first row and three centred in the
 * second.
 */
@Composable
fun NumberOfSeatsComposable(
    modifier: Modifier = Modifier,
    viewModel: SearchViewModel,
    updateSeats: (NumberOfSeats, Boolean) -> Unit,
) {
    // This collected list is shared by every seat button, so each one runs its own membership
    // check against the same state.
    val seatOptions by viewModel.seatNumbers.collectAsState()
    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(R.string.search_rent_filter_seats_title),
            modifier = Modifier.withId("hint_filter_seat"),
            style = MaterialTheme.typography.subtitle1.copy(color = Color.White),
        )
        Spacer(modifier = Modifier.size(MaterialTheme.spacing.itemSpacing))
        // Five buttons at weight 1f each take a fifth of the row width apiece.
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            NumberOfSeatsButtonComposable(
                modifier = Modifier
                    .weight(1f),
                seatNumber = NumberOfSeats.TWO,
                seatStr = NumberOfSeats.TWO.seats.toString(),
                seats = seatOptions,
                updateSeats = updateSeats,
            )
            NumberOfSeatsButtonComposable(
                modifier = Modifier
                    .weight(1f),
                seatNumber = NumberOfSeats.THREE,
                seatStr = NumberOfSeats.THREE.seats.toString(),
                seats = seatOptions,
                updateSeats = updateSeats,
            )
            NumberOfSeatsButtonComposable(
                modifier = Modifier
                    .weight(1f),
                seatNumber = NumberOfSeats.FOUR,
                seatStr = NumberOfSeats.FOUR.seats.toString(),
                seats = seatOptions,
                updateSeats = updateSeats,
            )
            NumberOfSeatsButtonComposable(
                modifier = Modifier
                    .weight(1f),
                seatNumber = NumberOfSeats.FIVE,
                seatStr = NumberOfSeats.FIVE.seats.toString(),
                seats = seatOptions,
                updateSeats = updateSeats,
            )
            NumberOfSeatsButtonComposable(
                modifier = Modifier
                    .weight(1f),
                seatNumber = NumberOfSeats.SIX,
                seatStr = NumberOfSeats.SIX.seats.toString(),
                seats = seatOptions,
                updateSeats = updateSeats,
            )
        }
        Spacer(modifier = Modifier.size(MaterialTheme.spacing.itemSpacing))
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The 40dp spacers at both ends of this row shrink the space left for the three
            // weighted buttons and centre them. On a 360dp row, 280dp remains, so each button gets
            // about 93dp.
            Spacer(modifier = Modifier.size(40.dp))
            NumberOfSeatsButtonComposable(
                modifier = Modifier
                    .weight(1f),
                seatNumber = NumberOfSeats.SEVEN,
                seatStr = NumberOfSeats.SEVEN.seats.toString(),
                seats = seatOptions,
                updateSeats = updateSeats,
            )
            NumberOfSeatsButtonComposable(
                modifier = Modifier
                    .weight(1f),
                seatNumber = NumberOfSeats.EIGHT,
                seatStr = NumberOfSeats.EIGHT.seats.toString(),
                seats = seatOptions,
                updateSeats = updateSeats,
            )
            // NINE's label is its seats value followed by "+". The other buttons show the bare
            // value.
            NumberOfSeatsButtonComposable(
                modifier = Modifier
                    .weight(1f),
                seatNumber = NumberOfSeats.NINE,
                seatStr = NumberOfSeats.NINE.seats.toString() + "+",
                seats = seatOptions,
                updateSeats = updateSeats,
            )
            Spacer(modifier = Modifier.size(40.dp))
        }
    }
}

/**
 * Opening toggle with the same rule, written as !(contains ?: false), which gives the same result
 * as the orEmpty form used elsewhere. This component sets no test id itself, so each caller
 * supplies one.
 */
@Composable
fun OpeningButtonComposable(
    modifier: Modifier = Modifier,
    openings: List<VehicleOpening>?,
    opening: VehicleOpening,
    @StringRes textRes: Int,
    updateOpening: (VehicleOpening, Boolean) -> Unit,
) {
    buttonFilter(
        modifier = modifier.fillMaxWidth(),
        isSelected = openings?.contains(opening) ?: false,
        text = stringResource(textRes),
        enabled = true,
        onClick = { updateOpening(opening, !(openings?.contains(opening) ?: false)) },
    )
}

@Composable
fun OpeningFilterComposable(
    modifier: Modifier = Modifier,
    viewModel: SearchViewModel,
    updateOpening: (VehicleOpening, Boolean) -> Unit,
) {
    // One collected list drives both opening buttons.
    val openings by viewModel.vehicleOpenings.collectAsState()
    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(R.string.search_rent_filter_opening_title),
            modifier = Modifier.withId("hint_filter_opening"),
            style = MaterialTheme.typography.subtitle1.copy(color = Color.White),
        )
        Spacer(modifier = Modifier.size(MaterialTheme.spacing.itemSpacing))
        // The test ids are added here rather than inside OpeningButtonComposable. Both buttons
        // share the row equally with itemSpacing between them.
        Row(modifier = Modifier.fillMaxWidth()) {
            OpeningButtonComposable(
                modifier = Modifier
                    .weight(1f)
                    .withId("search_opening_by_phone"),
                opening = VehicleOpening.SMARTPHONE,
                openings = openings,
                textRes = R.string.search_rent_filter_opening_phone,
                updateOpening = updateOpening,
            )
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.itemSpacing))
            OpeningButtonComposable(
                modifier = Modifier
                    .weight(1f)
                    .withId("search_opening_by_keys"),
                opening = VehicleOpening.KEYS,
                openings = openings,
                textRes = R.string.search_rent_filter_opening_keys,
                updateOpening = updateOpening,
            )
        }
    }
}

/**
 * Two-thumb price slider. The track runs from 0 to the view model's maxPrice, and the thumbs sit
 * at the current priceRange minimum and maximum. Both values are collected, so the slider redraws
 * when the selection or the upper bound changes.
 */
@Composable
fun PriceFilterComposable(
    modifier: Modifier = Modifier,
    viewModel: SearchViewModel,
    updatePrice: (PriceRange) -> Unit,
) {
    val priceRange by viewModel.priceRangeFlow.collectAsState()
    val maxPriceRange by viewModel.maxPrice.collectAsState()
    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(R.string.search_rent_filter_price_title),
            modifier = Modifier.withId("hint_filter_price"),
            style = MaterialTheme.typography.subtitle1.copy(color = Color.White),
        )
        Spacer(modifier = Modifier.size(MaterialTheme.spacing.itemSpacing))
        // The full scale always starts at 0, not at the cheapest result's price, and its upper end
        // follows maxPrice.
        val rangeInit = 0F..maxPriceRange.toFloat()
        // The current selection is converted to a float range because the slider works with floats
        // while PriceRange holds the values it was built from.
        val range = priceRange.min.toFloat()..priceRange.max.toFloat()
        // Currency of the first result
        val t = viewModel.reservations.value
        // The fallback is used when the result list is null or empty.
        val currency = t?.firstOrNull()?.currency ?: ""
        // Each onValueChange converts both ends with toInt, which truncates. For example,
        // 12.8..87.3 becomes PriceRange(12, 87), so the view model only ever stores whole values.
        F2MHorizontalRangeSlider(
            modifier = Modifier
                .fillMaxWidth()
                .withId("search_price_range"),
            values = range,
            currency = currency,
            valueRange = rangeInit,
            mode = TickMode.FIRST_AND_LAST,
            thumbSize = 15.dp,
            trackHeight = 3.dp,
            thumbColor = Color.White,
            activeTrackColor = Color.White,
            inactiveTrackColor = Color.White,
            activeTickColor = Color.White,
            inactiveTickColor = Color.White,
            labelColor = Color.White,
            boundsColor = Color.White,
            testTag = "offers_price_range",
            onValueChange = { newValues ->
                updatePrice(PriceRange(newValues.start.toInt(), newValues.endInclusive.toInt()))
            },
        )
    }
}

/**
 * Single-thumb radius slider over 0..maxDistance. The chosen float is sent back as a Double with
 * no rounding, unlike the price slider, which truncates.
 */
@Composable
fun RadiusFilterComposable(
    modifier: Modifier = Modifier,
    viewModel: SearchViewModel,
    updateRadius: (Double) -> Unit,
) {
    val radius by viewModel.radius.collectAsState()
    // maxDistance is collected as well, so the slider's upper bound updates when the view model
    // changes it.
    val maxRadius by viewModel.maxDistance.collectAsState()
    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(R.string.search_rent_filter_radius_title),
            modifier = Modifier.withId("hint_filter_radius"),
            style = MaterialTheme.typography.subtitle1.copy(color = Color.White),
        )
        Spacer(modifier = Modifier.size(MaterialTheme.spacing.itemSpacing))
        // The current radius is converted to a float for the slider's value.
        val range = radius.toFloat()
        // Distance unit of the first result
        val t = viewModel.reservations.value
        // "km" is used when there are no results or when any link in the chain from first result
        // through from and distance to unit is null. The unit string is passed in the slider's
        // currency parameter.
        val unit = t?.firstOrNull()?.from?.distance?.unit ?: "km"
        // showCurrentValue is false, so the unit labels only the bounds. onAddedPriceChanged is
        // given an empty lambda, so that callback has no effect here.
        F2MHorizontalSimpleSlider(
            modifier = Modifier.withId("search_radius"),
            value = range,
            currency = unit,
            valueRange = 0F..maxRadius.toFloat(),
            showCurrentValue = false,
            thumbSize = 10.dp,
            trackHeight = 1.dp,
            thumbColor = Color.White,
            activeTrackColor = Color.White,
            inactiveTrackColor = Color.White,
            currentValueColor = Color.White,
            boundsColor = Color.White,
            mode = TickMode.ALL,
            onValueChange = { value -> updateRadius(value.toDouble()) },
            onAddedPriceChanged = {},
        )
    }
}
