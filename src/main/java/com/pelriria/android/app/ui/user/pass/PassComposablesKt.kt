/*
 * Builds the Compose screen that lists passes and the pass offers that can be bought, grouped by
 * offer type and by fleet city. PassScreen reads state from PassViewModel and hands it to
 * PassScreenContent. PassScreenContent keeps the per-page selections (a fleet index and an offer
 * index for each distinct offer type) and a modal bottom sheet that serves as the picker for both
 * spinners. PassOfferList turns each distinct offer type into a pager page, and
 * PassOfferComposable narrows that page's offers to the selected fleet and renders the chosen
 * offer. Spinner clicks travel up as callbacks that fill the sheet, a sheet pick writes the new
 * index back into the per-page lists, and those lists flow down again on recomposition.
 */
package com.pelriria.android.app.ui.user.pass

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.os.bundleOf
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.designsystem.compose.components.defaultButton
import com.garrelor.android.designsystem.compose.components.F2MScaffoldWithSwipe
import com.garrelor.android.designsystem.compose.components.SpinnerWithoutDropDown
import com.garrelor.android.designsystem.compose.components.DropDownBottomMenuItems
import com.garrelor.android.designsystem.compose.components.TypeFabAlignment
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.Neutral
import com.garrelor.android.designsystem.compose.theme.spacing
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.user.pass.model.CarsharingPassOfferView
import com.pelriria.android.app.ui.user.pass.model.toCarsharingPassOfferView
import com.pelriria.android.core.domain.model.Pass
import com.pelriria.android.core.domain.model.PassOffer
import com.pelriria.android.core.domain.model.formatPrice
import java.text.DateFormat
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * Tracks that the pass offer of a city has been viewed, with its price and credit.
 */
internal fun trackPassViewed(offer: PassOffer) {
    // City slug: lowercase, runs of whitespace become "-", commas are removed. For example, "Saint
    // Denis, Ile" becomes "saint-denis-ile". If fleet, address or city is null, the event name
    // becomes "null_pack_viewed".
    val fleet = offer.fleet?.address?.city?.lowercase()?.replace(Regex("\\s+"), "-")?.replace(",","")
    // The event name embeds the slug, so each city gets its own event name; price and credit are
    // both sent as strings formatted by formatPrice.
    OldAnalytics.trackEvent(
            "${fleet}_pack_viewed", bundleOf(
                Pair("price", offer.price.formatPrice()),
                Pair("credit", offer.credit.formatPrice()))
    )
}

/**
 * Draws a tile with a fixed height of 93dp and a width between 50dp and 180dp. The logo fills the
 * space left above a gradient strip, which holds the offer's flag and the pass title. Only flagUrl
 * is read from passView.
 */
@Composable
internal fun CenterCard(
    modifier: Modifier = Modifier,
    passView: CarsharingPassOfferView,

    ) {
    Card(
        modifier = modifier
            .height(93.dp)
            .widthIn(50.dp, 180.dp),
        shape = RoundedCornerShape(6.dp),
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        )
        {
            // weight(1f) gives this box whatever height the gradient strip below leaves out of the
            // 93dp, so the strip keeps its natural height and the logo is centred in the rest.
            Box(
                modifier = Modifier.weight(1f)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_f2m_logo_inline),
                    contentDescription = "f2mLogo",
                    modifier = Modifier
                        .padding(MaterialTheme.spacing.medium)
                        .align(Alignment.Center)
                        .withId("f2mLogo"),
                    contentScale = ContentScale.Fit,
                )
            }
            // Compose resolves an end offset of positive infinity to the box's bottom-right
            // corner, so the gradient runs diagonally across the whole strip whatever its size.
            Box(
                Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.linearGradient(
                            listOf(
                                colorResource(id = R.color.light_blue_for_gradient),
                                colorResource(id = R.color.purple_for_gradient)
                            ),
                            start = Offset(0f, 0f),
                            end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
                        )
                    )
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp, vertical = 3.dp),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    // Coil fetches the flag asynchronously from flagUrl, cross-fades it in once
                    // loaded and crops it into a 14dp circle.
                    Image(
                        painter = rememberAsyncImagePainter(
                            ImageRequest.Builder(LocalContext.current)
                                .data(passView.flagUrl)
                                .apply {
                                    scale(Scale.FILL)
                                    crossfade(true)
                                }
                                .build()
                        ),
                        modifier = Modifier
                            .size(14.dp)
                            .clip(CircleShape)
                            .align(Alignment.CenterVertically),
                        contentDescription = null,
                        contentScale = ContentScale.Crop
                    )
                    Text(
                        text = stringResource(id = R.string.unicorn_credit_pass_tile_title),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.body1.copy(
                            color = Color.White
                        )
                    )
                }
            }
        }
    }
}

/**
 * Lays the passes out in a horizontally scrolling row. Each item gets the id pass_<index>, for
 * example pass_0 for the first, and PassView attaches it through withId.
 */
@Composable
internal fun PassList(
    modifier: Modifier,
    passes: List<Pass>,
){
    LazyRow(modifier = modifier) {
        itemsIndexed(passes) { index, pass ->
            PassView(pass = pass, contentDescription = "pass_$index")
        }
    }
}

/**
 * Renders one pager page; offers must be non-empty and of one type. fleetIndex picks a fleet among
 * the distinct fleets of these offers, and offerIndex picks an offer within that fleet, or is -1
 * when none is chosen yet. Both must be in range, or the list lookups throw. Spinner clicks hand
 * their option lists to the caller, and the buy button passes the chosen offer to onOfferSelected.
 */
@Composable
private fun PassOfferComposable(
    modifier: Modifier = Modifier,
    offers: List<PassOffer>,
    onSpinnerFleetClicked: (fleetNames: List<AnnotatedString>) -> Unit,
    onSpinnerPriceClicked: (priceOptions: List<AnnotatedString>, offers: List<PassOffer>) -> Unit,
    onOfferSelected: ((PassOffer) -> Unit)?,
    fleetIndex: Int,
    offerIndex: Int,
    onResetFleetSelection: () -> Unit
) {
    ConstraintLayout(modifier = modifier.padding(bottom = MaterialTheme.spacing.medium)) {
        val (content, card) = createRefs()

        // One entry per distinct fleet remoteId, kept in first-seen order. Offers whose
        // fleet or remoteId is null all fall into a single null entry. fleetIndex must be
        // below fleets.size.
        val fleets = offers
            .distinctBy { it.fleet?.remoteId }
        // Offers of the selected fleet, matched by remoteId; their order also fixes the order of
        // priceOptions, so one index addresses both. Example: offers A (fleet 1), B (fleet 2), C
        // (fleet 1) give fleets [A, B], and fleetIndex 0 gives [A, C].
        val filteredOffers = offers
            .filter {
                it.fleet?.remoteId == fleets[fleetIndex].fleet?.remoteId
            }

        // -1 means no offer chosen yet for this fleet: fall back to the first one
        var selectedIndex = offerIndex
        // The effect runs once each time this branch enters composition, so the fallback offer is
        // tracked once rather than on every recomposition. onResetFleetSelection stores 0 for the
        // current page only while that page still holds -1.
        if(selectedIndex == -1) {
            selectedIndex = 0
            LaunchedEffect(fleetIndex) {
                trackPassViewed(filteredOffers[0])
                onResetFleetSelection()
            }
        }

        // The selected offer is converted once for the tile texts, while priceOptions below
        // converts every offer of the fleet just to read its price chip.
        val view = filteredOffers[selectedIndex].toCarsharingPassOfferView(
            LocalContext.current
        )
        val priceOptions = filteredOffers
            .map {
                it.toCarsharingPassOfferView(LocalContext.current).priceChip
            }

        // An empty, elevated white card declared before the column, so it is drawn beneath it. Its
        // top and bottom are linked to the content's and it fills the width, which makes it a
        // background exactly as tall as the column.
        Card(
            modifier = Modifier.constrainAs(card) {
                top.linkTo(content.top)
                bottom.linkTo(content.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
            backgroundColor = Color.White,
            elevation = 12.dp,
        ) {}

        Column(
            modifier = Modifier
                .constrainAs(content) {
                    top.linkTo(parent.top)
                }
                .padding(horizontal = MaterialTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
        ) {
            CenterCard(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                passView = view
            )

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                Text(
                    text = stringResource(id = R.string.unicorn_credit_pass_tile_title),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .weight(1f, true),
                    style = MaterialTheme.typography.subtitle1
                )
                // The extra credit label is drawn as an outlined chip: the border is applied
                // before the padding, so the padding falls inside the outline.
                Text(
                    text = view.extraCreditDescription,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .border(
                            BorderStroke(1.dp, MaterialTheme.colors.primary),
                            RoundedCornerShape(5.dp)
                        )
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1.copy(
                        color = MaterialTheme.colors.primary
                    )
                )
            }
            Row(
                modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(id = R.drawable.ic_18px_validerose), contentDescription = "check")
                Spacer(Modifier.width(8.dp))
                Text(
                    text = view.availabilityDescription,
                    style = MaterialTheme.typography.body1
                )
            }

            Divider(
                modifier = Modifier.padding(vertical = 10.dp),
                color = Neutral.copy(alpha = 0.2f)
            )
            Row(
                modifier = Modifier.padding(bottom = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(id = R.drawable.ic_18px_validerose), contentDescription = "check")
                Spacer(Modifier.width(8.dp))
                Text(
                    text = view.usageDescription,
                    style = MaterialTheme.typography.body1
                )
            }

            // Selector panel holding the city spinner, the price spinner and the buy button on a
            // light rounded background.
            Column(modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Neutral.copy(alpha = 0.1f),
                    shape = RoundedCornerShape(MaterialTheme.spacing.medium)
                )
                .padding(10.dp)
            ) {
                // City labels in the same order as fleets, so the index picked in the sheet is a
                // valid fleetIndex; a fleet with no city shows an empty label.
                val fleetNames = fleets
                    .map {
                        AnnotatedString(it.fleet?.address?.city.orEmpty())
                    }
                // The clickable modifier and onClick both open the city picker with the same
                // labels.
                SpinnerWithoutDropDown(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            onSpinnerFleetClicked(fleetNames)
                        }
                        .withId("city_dropdown"),
                    label = stringResource(id = R.string.unicorn_credit_pass_tile_selector1),
                    annotatedText = fleetNames[fleetIndex], onClick = {
                        onSpinnerFleetClicked(fleetNames)
                    })
                Spacer(Modifier.height(MaterialTheme.spacing.medium))
                // Shows the chip of the selected offer. The click hands over both priceOptions and
                // filteredOffers, so the index picked in the sheet can be mapped back to an offer.
                SpinnerWithoutDropDown(modifier = Modifier
                    .fillMaxWidth()
                    .withId("pass_dropdown"),
                    label = stringResource(
                        id = R.string.unicorn_credit_pass_tile_selector2
                    ),
                    annotatedText = priceOptions[selectedIndex],
                    onClick = {
                        onSpinnerPriceClicked(priceOptions, filteredOffers)
                    })
                Spacer(Modifier.height(30.dp))
                // Passes the offer shown on this page to onOfferSelected; nothing happens when
                // onOfferSelected is null.
                defaultButton(
                    text = stringResource(
                        id = R.string.unicorn_credit_pass_tile_buy_validate_button
                    ),
                    modifier = Modifier
                        .padding(vertical = 5.dp)
                        .fillMaxWidth(),
                    onClick = {
                        onOfferSelected?.invoke(filteredOffers[selectedIndex])
                    },
                )
            }
            Spacer(Modifier.height(MaterialTheme.spacing.large))
        }
    }
}

/**
 * Pages the offers by type: one page per distinct type, in first-seen order, each page showing
 * only the offers of that type. selectedFleet and selectedFleetOffer hold one entry per page,
 * indexed by page number. When either list is empty, every page falls back to index 0, so no page
 * takes the -1 path that tracks a first view.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun PassOfferList(
    modifier: Modifier = Modifier,
    offers: List<PassOffer>,
    onSpinnerFleetClicked: (fleetNames: List<AnnotatedString>) -> Unit,
    onSpinnerPriceClicked: (priceOptions: List<AnnotatedString>, offers: List<PassOffer>) -> Unit,
    onOfferSelected: ((PassOffer) -> Unit)? = null,
    selectedFleet: List<Int>,
    selectedFleetOffer: List<Int>,
    onResetFleetSelection: () -> Unit,
    pagerState: PagerState
) {
    // Distinct offer types in first-seen order; page n shows the offers whose type equals entry n.
    // Example: types [X, Y, X] give two pages, X then Y, and each page's offer list is non-empty.
    val fleets = offers.map { it.type }
        .distinct()
    Column(modifier = modifier) {
        // With more than one page, the end content padding lets the next page peek in at the edge;
        // a single page uses the full width.
        HorizontalPager(
            count = fleets.size,
            modifier = Modifier.fillMaxWidth(),
            state = pagerState,
            contentPadding = PaddingValues(
                end = if (fleets.size > 1) MaterialTheme.spacing.extraLarge else 0.dp
            ),
        ) { page ->
            PassOfferComposable(
                offers = offers.filter {
                    it.type == fleets[page]
                },
                onOfferSelected = onOfferSelected,
                onSpinnerFleetClicked = onSpinnerFleetClicked,
                onSpinnerPriceClicked = onSpinnerPriceClicked,
                fleetIndex = if(selectedFleet.isEmpty()) 0 else selectedFleet[page],
                offerIndex = if(selectedFleetOffer.isEmpty()) 0 else selectedFleetOffer[page],
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = if (fleets.size > 1) MaterialTheme.spacing.extraLarge else 0.dp),
                onResetFleetSelection = onResetFleetSelection
            )
        }
        // The page indicator is shown only when there is more than one page.
        if (fleets.size > 1) {
            HorizontalPagerIndicator(
                pagerState = pagerState,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(20.dp),
                activeColor = Color.White,
                inactiveColor = Color.White.copy(alpha = 0.4f)
            )
        }
    }
}

/**
 * Preview with no passes and no offers, so the pager has no pages.
 */
@Composable
@Preview
fun PassOfferPreview() {
    Free2MoveTheme {
        PassScreenContent(
            passes = emptyList(),
            offers = emptyList()
        )
    }
}

/**
 * Collects the view model's state and refresh flag as Compose state, so each new value recomposes
 * the content. Pull-to-refresh calls refreshPassOffers. The view model comes from Koin unless one
 * is passed in.
 */
@Composable
fun PassScreen(
    model: PassViewModel = koinViewModel(),
    onOfferSelected: ((PassOffer) -> Unit)? = null,
    onBack: (() -> Unit)? = null,
) {
    val state by model.state.collectAsState()
    val isRefreshing by model.isRefreshing.collectAsState()
    PassScreenContent(
        passes = state.passes,
        offers = state.passOffers,
        onOfferSelected = onOfferSelected,
        onBack = onBack,
        onRefresh = model::refreshPassOffers,
        isRefreshing = isRefreshing
    )
}

/**
 * Holds all selection state for the offer pages and drives the bottom sheet that acts as the
 * picker for both spinners. selectedItem records which spinner opened the sheet, and fleetNames
 * holds the labels the sheet shows. The sheet's callback writes the picked index into the list
 * entry for the current pager page.
 */
@OptIn(ExperimentalPagerApi::class, ExperimentalMaterialApi::class)
@Composable
fun PassScreenContent(
    passes: List<Pass>,
    offers: List<PassOffer>,
    onOfferSelected: ((PassOffer) -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    onRefresh: () -> Unit = {},
    isRefreshing: Boolean = false
) {
    val modalSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    // Back first closes an open sheet; only when the sheet is hidden does it reach onBack.
    BackHandler {
        if(modalSheetState.isVisible){
            scope.launch {
                modalSheetState.hide()
            }
        }
        else {
            onBack?.invoke()
        }
    }
    // Counted the same way as the pages in PassOfferList, so each selection list below has one
    // entry per page.
    val fleetsCount = offers.map { it.type }
        .distinct()
        .count()
    val pagerState = rememberPagerState()
    // 0 when the sheet lists fleets, 1 when it lists the offers of a fleet
    var selectedItem by remember {
        mutableStateOf(-1)
    }
    var fleetNames by remember {
        mutableStateOf(emptyList<String>())
    }
    // Offers behind the price labels, set when the price spinner opens the sheet. It is not kept
    // in remember, so each recomposition starts it as an empty list.
    var selectedOffers = emptyList<PassOffer>()
    var selectedFleetIndexes by remember {
        mutableStateOf(emptyList<Int>())
    }
    var selectedFleetOfferIndexes by remember {
        mutableStateOf(emptyList<Int>())
    }
    // When the number of types changes, both lists are rebuilt for the new page count: fleets
    // reset to the first one (0) and offers to -1, so every page falls back to its first offer and
    // tracks it. Example: offers of two types give [0, 0] and [-1, -1].
    if (fleetsCount != selectedFleetIndexes.size) {
        selectedFleetIndexes = List(fleetsCount) { 0 }
    }
    if (fleetsCount != selectedFleetOfferIndexes.size) {
        selectedFleetOfferIndexes = List(fleetsCount) { -1 }
    }
    ModalBottomSheetLayout(
        sheetContent = {
            DropDownBottomMenuItems(
                Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 1.dp),
                fleetNames,
                when (selectedItem) {
                    // The highlighted row is the current page's fleet index for the city sheet and
                    // its offer index for the price sheet; before any spinner has opened the sheet
                    // it is 0.
                    0 -> selectedFleetIndexes[pagerState.currentPage]
                    1 -> selectedFleetOfferIndexes[pagerState.currentPage]
                    else -> 0
                }
            ) { index ->
                when (selectedItem) {
                    // A new city resets that page's offer index to -1, so PassOfferComposable
                    // shows the first offer of the new fleet, and because fleetIndex changed, its
                    // effect tracks that offer. The lists are rebuilt rather than edited, so the
                    // state holders receive a new value and recompose.
                    0 -> {
                        selectedFleetIndexes = List(fleetsCount) {
                            if(it == pagerState.currentPage) index else selectedFleetIndexes[it]
                        }
                        selectedFleetOfferIndexes = List(fleetsCount) {
                            if(it == pagerState.currentPage) -1 else selectedFleetOfferIndexes[it]
                        }
                    }
                    1 -> {
                        // getOrNull skips tracking when index has no offer in selectedOffers.
                        selectedOffers.getOrNull(index)?.let { trackPassViewed(it) }
                        selectedFleetOfferIndexes = List(fleetsCount) {
                            if(it == pagerState.currentPage) index else selectedFleetOfferIndexes[it]
                        }
                    }
                }
                // The sheet is hidden after either kind of pick. This runs in a coroutine because
                // hide() suspends while the sheet animates.
                scope.launch {
                    modalSheetState.hide()
                }
            }
        },
        sheetState = modalSheetState, sheetShape = RoundedCornerShape(
            topStart = 12.dp,
            topEnd = 12.dp
        ),
    ) {
        // Set during composition to match whether passes is empty. key(hasPasses) then discards
        // and recreates the scaffold, with all state remembered inside it, whenever passes switch
        // between empty and non-empty. pagerState and the selection lists live outside the key and
        // survive.
        var hasPasses by remember {
            mutableStateOf(false)
        }
        key(hasPasses) {
            val title = if (passes.isEmpty()) {
                hasPasses = false
                stringResource(id = R.string.unicorn_menu_credit_pass)
            } else {
                hasPasses = true
                stringResource(id = R.string.unicorn_menu_credit_pass_available)
            }
            F2MScaffoldWithSwipe(
                title = title,
                swipeRefreshEnabled = isRefreshing,
                headerContent = {
                    IconButton(onClick = { onBack?.invoke() }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                onRefresh = onRefresh,
                fabAlignment = TypeFabAlignment.BottomAlignedWithTopContent,
                // With no passes the top content shows the subtitle instead of an empty list.
                topContent = { PassListContent(passes)(it) }
            ) {
                PassOfferList(
                    modifier = Modifier,
                    offers = offers,
                    onOfferSelected = onOfferSelected,
                    selectedFleet = selectedFleetIndexes,
                    selectedFleetOffer = selectedFleetOfferIndexes,
                    onSpinnerFleetClicked = { names ->
                        fleetNames = names.map {
                            // The sheet shows plain strings, so annotated city labels are
                            // flattened with toString(). The same fleetNames state is reused for
                            // price chips.
                            it.toString()
                        }
                        selectedItem = 0
                        scope.launch {
                            modalSheetState.show()
                        }
                    },
                    onSpinnerPriceClicked = { priceOptions, filteredOffers ->
                        fleetNames = priceOptions.map {
                            it.toString()
                        }
                        selectedOffers = filteredOffers
                        selectedItem = 1
                        scope.launch {
                            modalSheetState.show()
                        }
                    },
                    pagerState = pagerState,
                    onResetFleetSelection = {
                        scope.launch {
                            // Writing 0 matches the index the page already shows as its fallback,
                            // so the visible offer does not change, but the price sheet then
                            // highlights it instead of receiving -1.
                            selectedFleetOfferIndexes = List(fleetsCount) {
                                if(it == pagerState.currentPage && selectedFleetOfferIndexes[it] == -1) 0 else selectedFleetOfferIndexes[it]
                            }
                        }
                    })
            }
        }
    }
}

/**
 * Shows one pass as white text: the formatted credit (an empty line when there is no credit), then
 * the expiry and city lines. Each of those two lines appears only when its value is present and is
 * drawn at 0.7 alpha. contentDescription becomes the column's id.
 */
@Composable
internal fun PassView(
    pass: Pass,
    contentDescription: String
) {
    Column(
        modifier = Modifier
            .withId(contentDescription),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = pass.credit?.formatPrice().orEmpty(),
            style = MaterialTheme.typography.h6.copy(color = Color.White)
        )
        // The expiry uses the default locale's short date format and is inserted into the validity
        // string.
        pass.expiry?.let {
            Text(
                text = stringResource(
                    id = R.string.unicorn_credit_pass_tile_validity_date,
                    DateFormat.getDateInstance(DateFormat.SHORT).format(it)
                ),
                modifier = Modifier.alpha(0.7f),
                style = MaterialTheme.typography.caption.copy(color = Color.White)
            )
        }
        pass.city?.let {
            Text(
                text = stringResource(
                    id = R.string.unicorn_credit_pass_payment_description,
                    it),
                modifier = Modifier.alpha(0.7f),
                style = MaterialTheme.typography.caption.copy(color = Color.White)
            )
        }

    }
}

/**
 * Preview of an empty pass row.
 */
@Composable
@Preview
fun PassesPreview() {
    Free2MoveTheme {
        PassList(
            Modifier,
            emptyList()
        )
    }
}
