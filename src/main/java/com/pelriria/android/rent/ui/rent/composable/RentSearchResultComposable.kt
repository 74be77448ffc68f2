/*
 * Builds the rent search screen from SearchViewModel streams. RentSearchResultComposable collects
 * the results, dates, city and GPS-button flag as Compose state and hands them to a bottom-sheet
 * scaffold. The sheet stacks RentSearchHeader over the sheet content, and the body holds the map.
 * RentSearchHeader collects the pick-up and return places and the flag for a separate return
 * place. It wraps each line in a clickable row that only forwards the tap to a callback, so all
 * navigation stays with the caller. RentSearchWidgetComposable and CSInRentSearchWidget build
 * their cards only from their parameters and resources.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.garrelor.android.designsystem.compose.components.Free2MoveCard
import com.garrelor.android.designsystem.compose.components.backFab
import com.garrelor.android.designsystem.compose.components.buttonCircleFilterIcon
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.primary
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.app.R
import com.pelriria.android.app.ui.search.SearchViewModel
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.City
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.common.CarIdentifiable
import kotlin.math.roundToInt

/**
 * Rent search results: the map with its GPS button under a bottom sheet that holds the search
 * (places, dates, filters) and the list of offers. onSlideOffset reports the sheet's top in pixels
 * and the sheet state's ordinal whenever the sheet moves.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RentSearchResultComposable(
    modifier: Modifier = Modifier,
    viewModel: SearchViewModel,
    mapView: @Composable () -> Unit,
    onBackPressed: () -> Unit,
    onFilterClick: () -> Unit,
    onItemClick: (Rent) -> Unit,
    onCarSharingClick: () -> Unit,
    onPickUpClick: () -> Unit,
    onDropOffClick: () -> Unit,
    onDateClick: () -> Unit,
    onMyLocationClick: () -> Unit,
    onSlideOffset: (offset: Int, status: Int) -> Unit,
) {
    // observeAsState holds null while the LiveData has no value yet, so whatever reads results
    // must accept null; the other values come from flows through collectAsState.
    val results = viewModel.resultsLiveData.observeAsState()
    val startDate = viewModel.startDate.collectAsState()
    val endDate = viewModel.endDate.collectAsState()
    val city = viewModel.city.collectAsState()
    val showGps = viewModel.myLocationFabVisible.collectAsState()
    // derivedStateOf turns a missing start date into 0L, and remember keeps one derived object
    // across recompositions, so readers update only when startDate changes; toDate does the same
    // for the end date.
    val fromDate = remember { derivedStateOf { startDate.value ?: 0L } }
    val toDate = remember { derivedStateOf { endDate.value ?: 0L } }
    // Extra space in dp above the list card, below the search header.
    val listOffset = remember { mutableStateOf(0) }

    // The sheet and the body receive State objects rather than plain values. onSheetChanged gets
    // status first and a fractional position. It swaps them into onSlideOffset's (offset, status)
    // order and rounds the pixels, e.g. 412.6 becomes 413.
    F2MBottomSheetScaffold(
        modifier = modifier,
        sheetContent = {
            RentSearchHeader(
                viewModel = viewModel,
                onBackPressed = onBackPressed,
                onFilterClick = onFilterClick,
                onPickUpClick = onPickUpClick,
                onDropOffClick = onDropOffClick,
                onDateClick = onDateClick,
            )
            SheetContentLambda(
                listOffset,
                results,
                viewModel,
                onItemClick,
                fromDate,
                toDate,
                city,
                onCarSharingClick,
                0,
            ).composeSheetContent(this)
        },
        onSheetChanged = { status, position -> onSlideOffset(position.roundToInt(), status) },
        content = {
            ScaffoldLambda(mapView, 0, onMyLocationClick, 0, showGps).composeScaffold(it)
        },
    )
}

/**
 * Back and filter buttons, then the searched places and dates, each opening its picker.
 */
@Composable
private fun RentSearchHeader(
    viewModel: SearchViewModel,
    onBackPressed: () -> Unit,
    onFilterClick: () -> Unit,
    onPickUpClick: () -> Unit,
    onDropOffClick: () -> Unit,
    onDateClick: () -> Unit,
) {
    val fromSpot = viewModel.fromSpot.collectAsState()
    val toSpot = viewModel.toSpot.collectAsState()
    // spotPicking decides below whether the return-place row exists at all; fromSpot and toSpot go
    // to the renderer as State objects, not values.
    val spotPicking = viewModel.spotPicking.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.medium),
    ) {
        // SpaceBetween puts the back button at the start and the filter button at the end of the
        // full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            backFab(onClick = onBackPressed)
            // isSelected is passed as the constant true, whatever filters the search holds.
            buttonCircleFilterIcon(
                iconCatalogue = R.drawable.ic_filter_white_24dp,
                isSelected = true,
                onClick = { onFilterClick() },
                buttonTag = "filter",
            )
        }
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
        // Each text row is clickable as a whole and only forwards the tap, so the place or date
        // picking itself happens in the caller.
        Row(
            modifier = Modifier
                .clickable(onClick = onPickUpClick)
                .withId("pick_up"),
        ) {
            RentSearchSpotNameFromStateRenderer(fromSpot).run { renderSpotNameFromState() }
        }
        // A different return place is shown only when the search has one.
        if (spotPicking.value) {
            Row(
                modifier = Modifier
                    .clickable(onClick = onDropOffClick)
                    .withId("drop_off"),
            ) {
                RentSearchSpotNameFromStateRenderer(toSpot).run { renderSpotNameFromState() }
            }
        }
        // Unlike the place rows, the dates row takes its text straight from the view model rather
        // than from state collected here.
        Row(
            modifier = Modifier
                .clickable(onClick = onDateClick)
                .withId("dates"),
        ) {
            RentSearchSearchTextRenderer(viewModel).run { renderSearchText() }
        }
    }
}

/**
 * One rent offer of the results: car, category, tags, pick-up and return times, price per day and
 * total.
 */
@Composable
fun RentSearchWidgetComposable(
    modifier: Modifier = Modifier,
    rent: Rent,
    dailyPrice: Price,
    fromText: String?,
    toText: String?,
) {
    // The context is used only by Car.printRange to format the car's range.
    val context = LocalContext.current
    // The card id is rent_result_ followed by the rent's remote id, e.g. rent_result_42 for remote
    // id 42.
    Free2MoveCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.contentSpacing)
            .withId("rent_result_${rent.remoteId}"),
    ) {
        Column(modifier = Modifier.padding(MaterialTheme.spacing.medium)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the text column all the width the picture leaves, and maxLines
                // with an ellipsis keeps a long make and model on one line.
                Column(modifier = Modifier.weight(1f)) {
                    // A null make-and-model string shows as empty text.
                    Text(
                        text = CarIdentifiable.printMakeModel(rent.car).orEmpty(),
                        style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Bold),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    Text(
                        text = Car.printRange(context, rent.car?.range),
                        style = MaterialTheme.typography.body2,
                    )
                }
                // The picture appears only when both the car and its picture are present. Coil
                // loads its URI asynchronously into a fixed 120 by 70 dp box, scaled to fit
                // without cropping.
                rent.car?.picture?.let {
                    Image(
                        painter = rememberAsyncImagePainter(it.getUri()),
                        contentDescription = "rent_result_picture",
                        contentScale = ContentScale.Fit,
                        modifier = Modifier
                            .width(120.dp)
                            .height(70.dp),
                    )
                }
            }
            RentSearchWidgetTagsRenderer(rent).renderTags()
            // A null pick-up or return text leaves its line out entirely instead of drawing an
            // empty caption.
            fromText?.let { Text(text = it, style = MaterialTheme.typography.caption) }
            toText?.let { Text(text = it, style = MaterialTheme.typography.caption) }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom,
            ) {
                // The per-day label is a resource format string filled with the printed
                // dailyPrice, which the caller supplies separately from rent.
                Text(
                    text = String.format(
                        stringResource(R.string.search_rent_results_pricePerDay),
                        Price.print(dailyPrice),
                    ),
                    style = MaterialTheme.typography.body2,
                )
                // The total comes from rent.detail, and a rent without detail passes null to
                // Price.print.
                Text(
                    text = Price.print(rent.detail?.grandTotal),
                    color = primary,
                    style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
                )
            }
        }
    }
}

/**
 * Offers carsharing in the city of the search instead of a rent.
 */
@Composable
fun CSInRentSearchWidget(
    modifier: Modifier = Modifier,
    city: City,
) {
    Free2MoveCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.contentSpacing)
            .withId("cs_in_rent_search"),
    ) {
        Column(modifier = Modifier.padding(MaterialTheme.spacing.medium)) {
            Text(
                text = stringResource(R.string.unicorn_widget_rent_by_cs_explicative_popin_title),
                style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Bold),
            )
            // A city without a name passes an empty string into the resource text.
            Text(
                text = stringResource(R.string.unicorn_widget_rent_by_cs_explicative_popin_text1, city.name.orEmpty()),
                style = MaterialTheme.typography.body2,
            )
        }
    }
}
