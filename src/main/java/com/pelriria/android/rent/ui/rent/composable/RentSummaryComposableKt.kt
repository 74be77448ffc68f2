/*
 * Renders the rent summary screen as one scrollable column inside a swipe-title scaffold, built
 * from the rent LiveData and several view-model flows. The view model's isModifiable() result
 * picks between two modes throughout the screen. When it is false, the screen shows a booking
 * bottom bar, the coupon card and the terms card. When it is true, it shows the rent header, an
 * invoice payment bar if an invoice is given, and the check-in and check-out cards. The only local
 * state is the scroll state and the terms card's vertical position, which let the book button
 * scroll back to the terms.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garrelor.android.designsystem.compose.components.BottomBarCustom
import com.garrelor.android.designsystem.compose.components.backFab
import com.garrelor.android.designsystem.compose.components.F2MScaffoldWithSwipeTitle
import com.garrelor.android.designsystem.compose.components.TypeFabAlignment
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.app.R
import com.garrelor.domain.model.CreditCard
import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.app.ui.payment.PayViewModel
import com.pelriria.android.app.ui.payment.InvoiceBottomBar
import com.pelriria.android.core.data.model.Check
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.model.Terms
import com.pelriria.android.rent.ui.rent.RPRSummaryViewModel

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Collects all observed state and hands user actions back to the caller through the lambda
 * parameters. It does not navigate itself. The only exception is the internal scroll to the terms
 * card.
 */
@Composable
fun RentSummaryComposable(
    modifier: Modifier = Modifier,
    viewModel: RPRSummaryViewModel,
    payViewModel: PayViewModel,
    invoice: Invoice? = null,
    onInformationClick: (String) -> Unit,
    onFabClick: () -> Unit,
    onBookClick: () -> Unit,
    onMapClick: (LatLng) -> Unit,
    onCancelClick: () -> Unit,
    onAddCouponClick: () -> Unit,
    onDeleteCouponClick: () -> Unit,
    onClickTerms: (Media) -> Unit,
    onCheckTerms: (terms: Terms) -> Unit,
    onClickCheckDetails: (Check) -> Unit,
    onClickCheckSend: (Check) -> Unit,
    onNavigateToPaymentOptions: () -> Unit,
    onPayInvoice: (CreditCard) -> Unit,
) {
    // Observe live datas
    val rentLiveData by viewModel.rentLiveData.observeAsState()
    // Observe flows
    val totalPrice by viewModel.getTotalPriceFlow().collectAsState()
    // The book button's enabled state and the terms card's last argument both use loading only
    // through a loading == true test, so a null value counts as false.
    val loading by viewModel.getLoadingFlow().collectAsState()
    val termtError by viewModel.termsErrorFlow.collectAsState()
    val coupon by viewModel.getCouponStateFlow().collectAsState()
    val checkIn by viewModel.checkInFlow.collectAsState()
    val checkOut by viewModel.checkOutFlow.collectAsState()

    // Termtes compose variables
    val scrollState: ScrollState = rememberScrollState()
    // Holds the terms card's y position in root coordinates, written on each layout by
    // onGloballyPositioned. It stays 0f if the terms card is never composed, so the book button's
    // scroll would then target offset 0.
    var termsPositionTop: Float by remember { mutableStateOf(0f) }
    val scope: CoroutineScope = rememberCoroutineScope()

    // Compute title
    val title = when {
        // Non-modifiable rents get the fixed cart title. Otherwise a reference such as 4711 gives
        // "N° 4711". A null reference, or a rent not yet loaded, gives an empty title.
        viewModel.isModifiable().not() -> stringResource(R.string.cart_rent_title_xml)
        rentLiveData?.reference != null -> "N° ${rentLiveData?.reference}"
        else -> ""
    }

    F2MScaffoldWithSwipeTitle(
        modifier = modifier,
        title = title,
        fab = { backFab(onClick = { onFabClick() }) },
        swipeFraction = 0.7f,
        fabAlignment = TypeFabAlignment.Normal,
        bottomBar = {
            when {
                // The branches are checked in order, so the invoice bar only appears for
                // modifiable rents. A modifiable rent without an invoice gets no bottom bar at
                // all.
                viewModel.isModifiable().not() -> {
                    BottomBarCustom(
                        modifier = Modifier.withId("bottom_bar"),
                        buttonText = stringResource(R.string.search_travel_detail_action_book),
                        isEnabled = loading == true && viewModel.validateTerms(),
                        onButtonClicked = {
                            if (viewModel.validateTerms()) onBookClick() else scope.launch {
                                // Reached when the terms are not validated. It scrolls the column
                                // to the recorded terms position, rounded to whole pixels, so
                                // 812.6f becomes offset 813.
                                scrollState.animateScrollTo(termsPositionTop.roundToInt())
                            }
                        }
                    ) {
                        RentTotalPriceComposable(
                            totalPrice = totalPrice,
                            pricePerDayLabel = viewModel.pricePerDayLabel,
                        )
                    }
                }
                // onValidate forwards the card only when it is non-null, so a null card from
                // InvoiceBottomBar never reaches onPayInvoice.
                invoice != null -> {
                    //Compose invoice bottom bar
                    InvoiceBottomBar(
                        payViewModel = payViewModel,
                        invoice = invoice,
                        navigateToPaymentOptions = onNavigateToPaymentOptions,
                        onValidate = { card -> card?.let(onPayInvoice) }
                    )
                }
            }
        }
    ) {
        // Uses the same scrollState that the book button animates, so the terms position recorded
        // below lines up with this column's scrolling.
        Column(modifier = Modifier.verticalScroll(scrollState)) {
            // Leaves the content lambda empty until the rent arrives. Every later rentLiveData!!
            // in this block relies on this check.
            if (rentLiveData == null) return@F2MScaffoldWithSwipeTitle
            //Compose Rent Header
            if (viewModel.isModifiable()) {
                // The detail header is only shown for modifiable rents.
                RentDetailHeaderComposable(rent = rentLiveData!!)
                Spacer(Modifier.size(MaterialTheme.spacing.medium))
            }

            //Compose card with car information
            RentCarComposable(
                modifier = Modifier,
                rent = rentLiveData!!,
                totalPrice = totalPrice,
                pricePerDayLabel = viewModel.pricePerDayLabel,
            )
            Spacer(Modifier.size(MaterialTheme.spacing.medium))

            // Complete card with freefloating or carbox information if exist
            when {
                // The branches are exclusive, so a free-floating car shows only its own card even
                // if a car box is also enabled. A car with neither gets no extra card or spacer.
                rentLiveData?.car?.isFreeFloating == true -> {
                    RentDetailFreefloatingCardComposable()
                    Spacer(Modifier.size(MaterialTheme.spacing.medium))
                }
                rentLiveData?.car?.getCarBox()?.isEnabled == true -> {
                    RentDetailCarboxCardComposable()
                    Spacer(Modifier.size(MaterialTheme.spacing.medium))
                }
            }

            //Compose cart with from - to information
            RentDetailFromToComposable(
                modifier = Modifier,
                rent = rentLiveData!!,
                onMapClick = onMapClick,
            )
            Spacer(Modifier.size(MaterialTheme.spacing.medium))

            // Compose card with option information
            RentDetailOptionCard(
                modifier = Modifier,
                rent = rentLiveData!!,
                titleExtra = true,
                optionsAndPrices = viewModel.getSummaryEntries(),
                onInformationClick = onInformationClick
            )

            Spacer(Modifier.size(MaterialTheme.spacing.medium))

            // Complete card with car cancellation if exist
            if (rentLiveData!!.cancellationPolicies.isNotEmpty()) {
                // Only drawn when the rent has at least one cancellation policy.
                // isCheckInAvailable decides whether the card shows its individual actions.
                rentDetailCancellationCard(
                    rent = rentLiveData!!,
                    showIndividualActions = viewModel.isCheckInAvailable,
                    onClickLabel = onCancelClick
                )
            }


            // Splits the rest of the screen by mode. Non-modifiable rents get the coupon and terms
            // cards, and modifiable rents get the check cards.
            if (viewModel.isModifiable().not()) {
                Spacer(Modifier.size(MaterialTheme.spacing.medium))

                // Compose coupon cart
                RentDetailCouponComposable(
                    rent = rentLiveData!!,
                    couponState = coupon,
                    onApplyCouponAction = onAddCouponClick,
                    onRemoveCouponAction = onDeleteCouponClick
                )

                // Compose cart with terms if exist
                if (rentLiveData?.terms.isNullOrEmpty().not()) {
                    Spacer(Modifier.size(MaterialTheme.spacing.medium))
                    // The positioning modifier is what feeds termsPositionTop, so removing it
                    // breaks the book button's scroll-to-terms behaviour.
                    rentDetailTerms(
                        Modifier.onGloballyPositioned {
                            termsPositionTop = it.positionInRoot().y
                        },
                        rentLiveData!!,
                        onClickTerms,
                        onCheckTerms,
                        false,
                        loading == true
                    )
                }
            } else {
                // The check-in card is shown when a check-in exists and its status is anything but
                // "draft". A null status still shows the card.
                if (checkIn != null && checkIn?.status != "draft") {
                    Spacer(
                        Modifier.size(MaterialTheme.spacing.medium),
                    )
                    rentDetailCheckCard(
                        check = checkIn!!,
                        rent = rentLiveData!!,
                        onClickLabel = onClickCheckDetails,
                        onClickSend = onClickCheckSend
                    )
                }
                // Follows the same rule as check-in: a non-null check-out whose status is not
                // "draft" gets its own card with the same callbacks.
                if (checkOut != null && checkOut?.status != "draft") {
                    Spacer(
                        Modifier.size(MaterialTheme.spacing.medium),
                    )
                    rentDetailCheckCard(
                        check = checkOut!!,
                        rent = rentLiveData!!,
                        onClickLabel = onClickCheckDetails,
                        onClickSend = onClickCheckSend
                    )
                }
            }
            // The trailing gap matches the bottom bar branches: 140.dp under the booking bar,
            // 200.dp under the invoice bar, and the medium spacing when there is no bar. This
            // keeps the last card scrollable above the bar.
            Spacer(
                // Compose empty box space for render the curret last element above  bottom bar
                Modifier.size(
                    size = when {
                        viewModel.isModifiable().not() -> 140.dp
                        invoice != null -> 200.dp
                        else -> MaterialTheme.spacing.medium
                    }
                )
            )
        }
    }
}
