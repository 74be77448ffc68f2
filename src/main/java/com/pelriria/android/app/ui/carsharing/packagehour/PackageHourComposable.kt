/*
 * Shows the hourly package pricing screen for a carsharing vehicle and hands every user choice
 * back to the caller through callbacks. The package list is stateless: each row is expanded only
 * when its id equals selectedId, and picking another row just reports the new id through
 * onNewPackageSelected, so the caller must pass that id back as selectedId before the selection
 * shows. Logged-in users also get a payment bar. Its validate action either reserves at once or,
 * for a "sharenow" car with required terms, first opens a terms sheet. That sheet reads and writes
 * the terms through PayViewModel.shareNowTerms and reserves on proceed.
 */
package com.pelriria.android.app.ui.carsharing.packagehour

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.components.BottomBarHeight
import com.garrelor.android.designsystem.compose.components.BoxState
import com.garrelor.android.designsystem.compose.components.BoxWithFree2MoveBackground
import com.garrelor.android.designsystem.compose.components.CustomizableExpandableBox
import com.garrelor.android.designsystem.compose.components.F2MScaffoldWithSwipeTitle
import com.garrelor.android.designsystem.compose.components.Free2MoveCard
import com.garrelor.android.designsystem.compose.components.backFab
import com.garrelor.android.designsystem.compose.components.ToggleOptionSelector
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.primaryDark
import com.garrelor.android.designsystem.compose.theme.primary
import com.garrelor.android.designsystem.compose.theme.surfaceGrey
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.designsystem.utils.MultipleEventsCutter
import com.garrelor.android.designsystem.utils.createMultipleEventsCutter
import com.garrelor.android.features.carsharing.ui.carsharing.CarsharingViewModel
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.carsharing.details.view.VehicleDetailsMotionView
import com.pelriria.android.app.ui.home.adapter.getStringResource
import com.pelriria.android.app.ui.payment.PayViewModel
import com.pelriria.android.app.ui.payment.PaymentBottomBar
import com.pelriria.android.app.ui.payment.TermsBottomSheet
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.model.Reservation
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because the modal bottom sheet state and ModalBottomSheetValue used for the
 * terms sheet come from the experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PackageHourScreen(
    selectedId: String?,
    carsharing: Carsharing,
    availablesPackages: List<PackageHourItem>,
    payViewModel: PayViewModel,
    carSharingViewModel: CarsharingViewModel,
    canPay: Boolean,
    onShowPriceInfo: (packageHourItem: PackageHourItem) -> Unit,
    navigateToPaymentOptions: () -> Unit,
    onAddPromocode: () -> Unit,
    handleReserveWithOptions: () -> Unit,
    onUnpaidInvoiceDetail: (Invoice, Reservation) -> Unit,
    onBackClick: () -> Unit,
    onNewPackageSelected: (id: String) -> Unit,
    status: VehicleDetailsMotionView.Status
) {
    // This scope is tied to this composition. It is used to call the suspending sheetState.show()
    // from the onValidate click callback, which is not itself a coroutine.
    val scope = rememberCoroutineScope()
    // Context is captured here because the string lookups below run inside non-composable lambdas,
    // where stringResource cannot be called.
    val context = LocalContext.current
    BoxWithFree2MoveBackground(
        modifier = Modifier.fillMaxSize()
    ) {
        // The bottom bar is built only when status is LOGGED_IN. For any other status the package
        // list still renders, but there is no payment bar and no terms sheet.
        F2MScaffoldWithSwipeTitle(
            modifier = Modifier.fillMaxSize(),
            title = stringResource(id = R.string.unicorn_carsharing_package_hours_pricing_title),
            fab = {
                backFab(onClick = { onBackClick() })
            },
            canScroll = true,
            bottomBar = {
                if (status == VehicleDetailsMotionView.Status.LOGGED_IN) {
                    // remember keeps one helper instance across recompositions. Both
                    // navigateToPaymentOptions and the sheet's onProceed go through this same
                    // instance's cut, so it governs both paths together.
                    val oneClickHelper: MultipleEventsCutter = remember {
                        MultipleEventsCutter.companion.createMultipleEventsCutter()
                    }
                    // The sheet starts hidden. The only path in this screen that opens it is the
                    // required-terms branch of onValidate.
                    val sheetState = rememberModalBottomSheetState(
                        initialValue = ModalBottomSheetValue.Hidden
                    )

                    // The initial value is null until shareNowTerms emits. Any later
                    // setShareNowTerms call recomposes this bar with the new terms.
                    val sheetTerms = payViewModel.shareNowTerms.observeAsState(null)

                    Box(contentAlignment = Alignment.BottomCenter) {
                        // This is a plain read of the view model's current value. The safe cast
                        // gives null whenever the current data is not a Reservation, so
                        // PaymentBottomBar must cope with a null reservation.
                        val reservation = carSharingViewModel.carsharingData.value as? Reservation

                        // Texte bouton réserver payment bottom bar
                        val buttonText = buildAnnotatedString {
                            // context.getString is used because the buildAnnotatedString builder
                            // is not a composable scope.
                            append(context.getString(R.string.unicorn_carsharing_ride_button_reserve))
                        }
                        PaymentBottomBar(
                            payViewModel = payViewModel,
                            reservation = reservation,
                            navigateToPaymentOptions = {
                                oneClickHelper.cut {
                                    // Navigation to the payment options passes through the shared
                                    // helper instead of being called directly.
                                    navigateToPaymentOptions()
                                }
                            },
                            onAddPromocode = { onAddPromocode() },
                            onUnpaidInvoiceDetail = { invoice, reservation ->
                                onUnpaidInvoiceDetail(invoice, reservation)
                            },
                            onValidate = {
                                // Share Now rides need their required terms accepted before reserving
                                if (carsharing.car?.operatingSystem?.name == "sharenow" && carsharing.terms.any { it.required }) {
                                    // first cannot throw here, because the any check just above
                                    // guarantees at least one required term. Only that first
                                    // required term is shown, even if several are required.
                                    val term = carsharing.terms.first { it.required }
                                    // This overwrites the label on the term object held in
                                    // carsharing.terms in place. It happens on every validate tap,
                                    // so the label shown is always the localized one whatever the
                                    // term carried before.
                                    term.label = getStringResource(R.string.unicorn_carsharing_sharenow_terms_and_conditions_label, context)
                                    // Publishing the term makes sheetTerms recompose with it, so
                                    // the sheet has content before it is shown on the next line.
                                    payViewModel.setShareNowTerms(term)
                                    // show() is a suspend function, so it is launched in the
                                    // remembered scope. The click handler returns at once.
                                    scope.launch { sheetState.show() }
                                } else {
                                    // Every other case reserves directly: a car whose operating
                                    // system is not named "sharenow", a null car or operating
                                    // system, or a term list with no required term.
                                    handleReserveWithOptions()
                                }
                            }
                        )

                        // The sheet forms a loop through the view model. onTermsChanged writes the
                        // edited terms back with setShareNowTerms, observeAsState pushes them down
                        // again as terms, and onProceed reserves through the shared helper.
                        TermsBottomSheet(
                            state = sheetState,
                            terms = sheetTerms.value,
                            onTermsChanged = {
                                payViewModel.setShareNowTerms(it)
                            },
                            onProceed = {
                                oneClickHelper.cut { handleReserveWithOptions() }
                            }
                        )
                    }
                }
            },
            content =
            {
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(bottom = MaterialTheme.spacing.large),
                    verticalArrangement = Arrangement.Top
                ) {
                    // The bottom padding of BottomBarHeight leaves space under the card the height
                    // of the bottom bar. It is applied even when the bar is absent because the
                    // user is not logged in.
                    Free2MoveCard(
                        modifier = Modifier
                            .withId("packageHourMainCard")
                            .padding(horizontal = MaterialTheme.spacing.medium)
                            .padding(bottom = BottomBarHeight)
                            .fillMaxWidth()
                            .wrapContentHeight()
                    )
                    {
                        // This spacer adds top spacing inside the card above the option list.
                        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

                        Column(
                            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small)
                        ) {
                            // The index only decides the top padding. For example, index 0 gets
                            // spacing.medium on top and every later row gets 0.dp, so only the
                            // first row is pushed down from the card's top edge. The column's
                            // spacedBy adds its own gap between rows.
                            availablesPackages.forEachIndexed { index, item ->
                                ToggleOptionSelector(
                                    Modifier
                                        .padding(
                                            bottom = MaterialTheme.spacing.small,
                                            start = MaterialTheme.spacing.medium,
                                            end = MaterialTheme.spacing.medium,
                                            top = if (index == 0) MaterialTheme.spacing.medium else 0.dp
                                        )
                                        .fillMaxWidth()
                                        .wrapContentHeight()
                                        .withId("packageHours"),
                                    "",
                                    "",
                                    { isChecked ->
                                        CustomizableExpandableBox(
                                            modifier = Modifier.withId("packageHoursItem"),
                                            state = when (item.id == selectedId) {
                                                // A row is expanded exactly when its id equals
                                                // selectedId. Kotlin's == on nullable strings is
                                                // also true when both are null, so a null selectedId
                                                // expands any item whose id is null.
                                                true -> BoxState.Expanded
                                                else -> BoxState.Collapsed
                                            },
                                            onBoxStateChange = {
                                                if (item.id != selectedId) {
                                                    // Tapping the row that is already selected reports
                                                    // nothing, and an item with a null id can never be
                                                    // reported. The callback only announces the choice;
                                                    // the row changes only when the caller passes the
                                                    // new id back as selectedId.
                                                    item.id?.let { onNewPackageSelected(it) }
                                                }
                                            },
                                            headerContent = {
                                                Row(
                                                    modifier = Modifier.fillMaxWidth(),
                                                    verticalAlignment = Alignment.CenterVertically,
                                                    horizontalArrangement = Arrangement.SpaceBetween
                                                ) {
                                                    Column(verticalArrangement = Arrangement.Center) {
                                                        // This requires every package to carry a name, since
                                                        // it is asserted non-null here.
                                                        Text(
                                                            text = item.name!!,
                                                            modifier = Modifier.withId("packageHoursName"),
                                                            style = MaterialTheme.typography.subtitle2.copy(
                                                                color = primaryDark,
                                                                fontWeight = FontWeight.Bold
                                                            )
                                                        )
                                                        // A second line under the name appears only for
                                                        // per-minute packages that also have a non-null
                                                        // nameSubtitle. Other packages ignore nameSubtitle
                                                        // even if it is set.
                                                        if (item.isPerMinutesPackage) {
                                                            item.nameSubtitle?.let {
                                                                Text(
                                                                    text = it,
                                                                    modifier = Modifier.withId("packageHoursNameSubtitle"),
                                                                    color = surfaceGrey
                                                                )
                                                            }
                                                        }
                                                    }

                                                    Column(
                                                        verticalArrangement = Arrangement.Center,
                                                        horizontalAlignment = Alignment.End
                                                    ) {
                                                        Row(verticalAlignment = Alignment.CenterVertically) {
                                                            // isChecked is the value ToggleOptionSelector hands
                                                            // to this content lambda. The price, the info icon
                                                            // and the price subtitle all switch to primary when
                                                            // it is true and use their muted colours otherwise.
                                                            Text(
                                                                text = item.packagePrice,
                                                                modifier = Modifier.withId("packageHoursPrice"),
                                                                style = MaterialTheme.typography.body1.copy(
                                                                    color = if (isChecked) primary else primaryDark
                                                                )
                                                            )
                                                            // The click handler sits only on the icon and passes
                                                            // the whole item to onShowPriceInfo. It does not
                                                            // touch selection, which is driven only by
                                                            // onBoxStateChange.
                                                            Image(
                                                                painter = painterResource(id = R.drawable.ic_info_red),
                                                                contentDescription = "info",
                                                                modifier = Modifier
                                                                    .clickable { onShowPriceInfo(item) }
                                                                    .padding(start = MaterialTheme.spacing.extraSmall)
                                                                    .withId("info"),
                                                                colorFilter = ColorFilter.tint(
                                                                    if (isChecked) primary else surfaceGrey
                                                                )
                                                            )
                                                        }
                                                        // The price subtitle is optional and is limited to
                                                        // one line.
                                                        item.priceSubtitle?.let {
                                                            Text(
                                                                text = it,
                                                                modifier = Modifier
                                                                    .withId("packageHoursPriceSubtitle")
                                                                    .padding(end = MaterialTheme.spacing.tiny),
                                                                maxLines = 1,
                                                                style = MaterialTheme.typography.body2.copy(
                                                                    color = if (isChecked) primary else surfaceGrey
                                                                )
                                                            )
                                                        }
                                                    }
                                                }
                                            },
                                            expandableContent = {}
                                        )
                                    },
                                    item.id == selectedId,
                                    Alignment.CenterStart,
                                    index = index,
                                    onSelected = {}
                                )
                            }
                        }
                    }
                }
            }
        )
    }
}
