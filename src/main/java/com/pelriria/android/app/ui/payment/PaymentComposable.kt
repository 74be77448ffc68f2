/*
 * Renders the payment Compose UI: pay bars for an invoice or a reservation, pill chips for the
 * chosen card or applied code, and the payment options screen. Every composable that takes a
 * PayViewModel reads the selected card and coupon flows, the discount state and the discount
 * failures from it. Most taps call clearDiscount before acting, so an error from an earlier
 * attempt does not stay on screen. When no card is selected, the pay buttons open
 * WalletAddCardActivity instead of validating. PaymentOptionsScreen keeps its own copies of the
 * selections and hands drawing to helper classes.
 */
package com.pelriria.android.app.ui.payment

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.garrelor.android.designsystem.compose.components.BottomBarCustom
import com.garrelor.android.designsystem.compose.components.BoxWithFree2MoveBackground
import com.garrelor.android.designsystem.compose.components.defaultButton
import com.garrelor.android.designsystem.compose.components.ErrorLabel
import com.garrelor.android.designsystem.compose.components.F2MButtonSize
import com.garrelor.android.designsystem.compose.components.F2MScaffoldWithSwipeTitle
import com.garrelor.android.designsystem.compose.components.InfoLabel
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.greyBase
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.designsystem.compose.theme.textPrimary
import com.garrelor.domain.model.CreditCard
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.user.wallet.WalletAddCardActivity
import com.pelriria.android.core.common.payment.CardBrandCode
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.printDiscount
import com.pelriria.android.core.domain.model.PaymentFailure

/**
 * Draws a chip 50dp wide whose height is size, 20dp by default; requiredSize keeps that size even
 * if the parent's constraints differ. The parameter is passed to CardBrandCode.getLogoUrl to
 * resolve the logo, and is also used as the image's content description.
 */
@Composable
fun CreditCardBrandChip(creditCardBrandUrl: String, size: Dp = 20.dp) {
    Box(
        modifier = Modifier
            .requiredSize(50.dp, size)
            .background(Color.White, RoundedCornerShape(17.dp))
    ) {
        // Coil loads the logo asynchronously and crossfades it in, centred on the white rounded
        // box.
        AsyncImage(
            modifier = Modifier.align(Alignment.Center),
            model = ImageRequest.Builder(LocalContext.current)
                .data(CardBrandCode.getLogoUrl(creditCardBrandUrl))
                .crossfade(true)
                .build(),
            contentDescription = creditCardBrandUrl
        )
    }
}

/**
 * Pay bar for an invoice, labelled with the grand total from Price.print, which receives null when
 * there is no invoice. A tap clears the discount, then opens the add-card screen if no card is
 * selected, or else calls onValidate with the selected card.
 */
@Composable
fun InvoiceBottomBar(
    payViewModel: PayViewModel,
    invoice: Invoice?,
    navigateToPaymentOptions: () -> Unit,
    onValidate: (CreditCard?) -> Unit
) {
    val context = LocalContext.current
    // The State object is kept instead of a delegated value, so the click lambda reads
    // selectedCard.value when the tap happens rather than a value captured at composition.
    val selectedCard = payViewModel.selectedCardFlow
        .collectAsState()
    // Stays null until discountFailures emits, so the error label is absent at first.
    val failure by payViewModel.discountFailures.observeAsState()

    // Keyed on remoteId, so the effect runs on first composition and again whenever the invoice
    // changes, clearing discount state left over from a different invoice.
    LaunchedEffect(invoice?.remoteId) {
        payViewModel.clearDiscount()
    }

    BottomBarCustom(
        buttonText = stringResource(
            R.string.cart_rent_payment_buttonPay,
            Price.print(invoice?.grandTotal)
        ),
        onButtonClicked = {
            payViewModel.clearDiscount()
            if (selectedCard.value == null) {
                // onValidate is not called in this branch, so the user has to tap pay again once a
                // card is selected.
                openWalletAddCard(context)
            } else {
                // Reads the flow directly; this is the same source that selectedCard mirrors.
                onValidate(payViewModel.selectedCardFlow.value)
            }
        },
        topContent = {
            Column(modifier = Modifier.fillMaxWidth()) {
                failure?.let {
                    // Falls back to the generic alert string when the failure carries no message.
                    ErrorLabel(
                        text = it.message
                            ?: stringResource(R.string.alert_general_error),
                        modifier = Modifier.padding(horizontal = MaterialTheme.spacing.large)
                    )
                    Spacer(Modifier.height(MaterialTheme.spacing.medium))
                }
                Row(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small)
                ) {
                    // With no selected card the row stays empty and only the pay button is shown.
                    selectedCard.value?.let {
                        PaymentCardChip(creditCard = it) {
                            payViewModel.clearDiscount()
                            navigateToPaymentOptions()
                        }
                    }
                }
            }
        }
    )
}

/**
 * Pay bar for a reservation. Whether a card is needed depends on
 * payViewModel.needsDeposit(reservation); when it returns false, both the extra top content and
 * the card requirement are skipped.
 */
@Composable
fun PaymentBottomBar(
    payViewModel: PayViewModel,
    reservation: Reservation?,
    isDepositMode: Boolean = false,
    navigateToPaymentOptions: () -> Unit,
    promoCode: String? = null,
    onAddPromocode: () -> Unit,
    invoiceMessage: AnnotatedString? = null,
    onUnpaidInvoiceDetail: (Invoice, Reservation) -> Unit,
    onValidate: (CreditCard?) -> Unit
) {
    val context = LocalContext.current
    val selectedCard = payViewModel.selectedCardFlow
        .collectAsState()
    val selectedCoupon = payViewModel.selectedCouponFlow
        .collectAsState()
    // discountState drives both the loading flag and the promo error label below.
    val discountState = payViewModel.discountState.observeAsState()

    val failure by payViewModel.discountFailures.observeAsState()

    // Same reset as in InvoiceBottomBar, keyed on the reservation's remoteId.
    LaunchedEffect(reservation?.remoteId) {
        payViewModel.clearDiscount()
    }

    // An unpaid invoice failure replaces the caller's invoiceMessage with the unpaid invoice call
    // to action; otherwise invoiceMessage is used and may be null.
    val invoiceUnpaidMsg = if (failure is PaymentFailure.UnpaidInvoiceFailure) {
        AnnotatedString(stringResource(R.string.unicorn_smarthome_unpaid_invoice_widget_cta))
    } else {
        invoiceMessage
    }

    // The button label is the promoCode argument, or empty when it is null. isLoading is true
    // while a discount is loading and at all times in deposit mode.
    BottomBarCustom(
        buttonText = promoCode ?: "",
        headerText = invoiceUnpaidMsg,
        isLoading = discountState.value is PayViewModel.DiscountState.Loading
                || isDepositMode,
        onButtonClicked = {
            payViewModel.clearDiscount()
            if (payViewModel.needsDeposit(reservation)) {
                if (selectedCard.value == null) {
                    openWalletAddCard(context)
                } else {
                    // Both values come from the failure, and this local reservation shadows the
                    // parameter for the rest of the block. The detail screen opens only when the
                    // failure is an UnpaidInvoiceFailure holding both values; any other failure,
                    // or none, goes to onValidate with the selected card.
                    val invoice = (failure as? PaymentFailure.UnpaidInvoiceFailure)?.invoice
                    val reservation = (failure as? PaymentFailure.UnpaidInvoiceFailure)?.reservation
                    if (invoice != null && reservation != null) {
                        onUnpaidInvoiceDetail(invoice, reservation)
                    } else {
                        onValidate(payViewModel.selectedCardFlow.value)
                    }
                }
            } else {
                // When no deposit is needed, validation goes ahead with no card, even if one is
                // selected.
                onValidate(null)
            }
        },
        topContent = {
            if (payViewModel.needsDeposit(reservation)) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The discount error and the failure label are checked separately, so both can
                    // appear together.
                    val discountErr = discountState.value as? PayViewModel.DiscountState.Failed
                    if (discountErr != null) {
                        ErrorLabel(
                            text = discountErr.message
                                ?: stringResource(R.string.unicorn_promocode_refused_carsharing),
                            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.large)
                        )
                        Spacer(Modifier.height(MaterialTheme.spacing.medium))
                    }

                    failure?.let {
                        ErrorLabel(
                            text = it.message
                                ?: stringResource(R.string.alert_general_error),
                            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.large)
                        )
                        Spacer(Modifier.height(MaterialTheme.spacing.medium))
                    }

                    // The deposit notice appears only for a Carsharing reservation with a deposit
                    // while neither kind of error is showing.
                    val deposit = reservation as? Carsharing
                    if (deposit != null && deposit.hasDeposit() && failure == null &&
                        discountState.value !is PayViewModel.DiscountState.Failed
                    ) {
                        InfoLabel(
                            text = stringResource(
                                R.string.unicorn_carsharing_deposit_label,
                                deposit.depositPrice
                            ),
                            modifier = Modifier.padding(MaterialTheme.spacing.large),
                            hasIcon = true
                        )
                        Spacer(Modifier.height(MaterialTheme.spacing.medium))
                    }

                    // During an unpaid invoice failure the card and code row is hidden, leaving
                    // only the error and the call to action.
                    if (failure !is PaymentFailure.UnpaidInvoiceFailure) {
                        Row(
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small)
                        ) {
                            selectedCard.value?.let {
                                PaymentCardChip(creditCard = it, onClick = { navigateToPaymentOptions() })
                            }

                            // Without a coupon, Melrivio rides with user credits show the credits chip instead
                            if (selectedCoupon.value == null && (
                                    (reservation as? Carsharing)?.ride?.userCredits == null ||
                                        (reservation as Carsharing).car?.operatingSystem?.name != "melrivio"
                                    )
                            ) {
                                // A Carsharing reservation goes to the options screen to enter the
                                // code; any other reservation uses onAddPromocode.
                                defaultButton(
                                    text = stringResource(R.string.unicorn_carsharing_payment_options_page_addCode_title),
                                    size = F2MButtonSize.Medium,
                                    onClick = {
                                        payViewModel.clearDiscount()
                                        if (reservation is Carsharing) {
                                            navigateToPaymentOptions()
                                        } else {
                                            onAddPromocode()
                                        }
                                    }
                                )
                            } else {
                                // Three chip texts are possible. A credit coupon shows the credits
                                // title plus its discount, and any other coupon shows the
                                // code-applied label. With no coupon, this branch is reached only
                                // for a Melrivio ride with user credits, so it shows the credits
                                // title plus those credits.
                                PaymentCodeChip(
                                    text = if (selectedCoupon.value?.credit != null) {
                                        "${
                                            stringResource(R.string.unicorn_carsharing_payment_options_page_credits_title)
                                        } ${selectedCoupon.value?.printDiscount()}"
                                    } else if (selectedCoupon.value != null) {
                                        // Passes an empty string when printDiscount gives null.
                                        stringResource(
                                            R.string.unicorn_carsharing_widget_payment_state_code_applied,
                                            selectedCoupon.value?.printDiscount() ?: ""
                                        )
                                    } else {
                                        "${
                                            stringResource(R.string.unicorn_carsharing_payment_options_page_credits_title)
                                        } ${Price.print((reservation as? Carsharing)?.ride?.userCredits)}"
                                    },
                                    onClick = {
                                        payViewModel.clearDiscount()
                                        navigateToPaymentOptions()
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    )
}

/**
 * Shows a pill with the brand logo, then the card label, a space and the last four characters of
 * the number; a label of "Card" with a number ending in 1234 reads "Card 1234". takeLast returns
 * the whole number if it has fewer than four characters. The withId tags name the box and the
 * clickable row.
 */
@Composable
fun PaymentCardChip(creditCard: CreditCard, onClick: () -> Unit = {}) {
    Box(
        modifier = Modifier
            .withId("creditCardShip")
            .background(Color(0xFFF3F2F9), RoundedCornerShape(25.dp))
    ) {
        // clickable comes after padding in the chain, so the horizontal padding lies outside the
        // tappable area.
        Row(
            modifier = Modifier
                .requiredHeight(30.dp)
                .padding(horizontal = MaterialTheme.spacing.small)
                .withId("creditCardButton")
                .clickable { onClick() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CreditCardBrandChip(creditCard.brand)
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))
            Text(
                text = creditCard.label + " " + creditCard.number.takeLast(4),
                style = MaterialTheme.typography.body2.copy(color = textPrimary)
            )
        }
    }
}

/**
 * Same pill shape as the card chip, with a check icon and grey text on a 10%-alpha grey
 * background.
 */
@Composable
fun PaymentCodeChip(text: String, onClick: () -> Unit = {}) {
    Box(
        modifier = Modifier
            .background(greyBase.copy(alpha = 0.1f), RoundedCornerShape(25.dp))
    ) {
        Row(
            modifier = Modifier
                .requiredHeight(30.dp)
                .padding(horizontal = MaterialTheme.spacing.small)
                .withId("promotionButton")
                .clickable { onClick() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_18px_valide),
                contentDescription = "check",
                tint = greyBase
            )
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))
            Text(
                text = text,
                style = MaterialTheme.typography.body2.copy(color = greyBase)
            )
        }
    }
}

/**
 * Options screen for picking a card and coupon. The fab, the validate bar and the column are drawn
 * by helper classes built on each composition from the state below.
 */
@Composable
fun PaymentOptionsScreen(
    payViewModel: PayViewModel,
    showValidate: Boolean = true,
    onAddCreditCard: () -> Unit,
    onAddPromoCode: () -> Unit,
    onBackClick: () -> Unit,
    onValidate: () -> Unit
) {
    val cards by payViewModel.cardsFlow.collectAsState()
    val coupons by payViewModel.coupons.observeAsState()
    val selectedCard by payViewModel.selectedCardFlow.collectAsState()
    val selectedCoupon by payViewModel.selectedCouponFlow.collectAsState()
    // Both copies are seeded from the selections at first composition. remember keeps them across
    // recompositions, so later flow emissions do not overwrite them; they go to the column and
    // validate bar as mutable state.
    val forceCheck = remember { mutableStateOf(selectedCard) }
    val forcedCoupon = remember { mutableStateOf(selectedCoupon) }

    // Compares card remoteId and coupon code rather than whole objects. Example: card A is in the
    // flow while the local copy holds card B, so the result is true; two nulls count as equal.
    val haveChanged = forceCheck.value?.remoteId != selectedCard?.remoteId ||
        forcedCoupon.value?.code != selectedCoupon?.code

    BoxWithFree2MoveBackground(modifier = Modifier.fillMaxSize()) {
        F2MScaffoldWithSwipeTitle(
            modifier = Modifier.fillMaxSize(),
            title = stringResource(R.string.unicorn_carsharing_payment_options_page_title),
            fab = { PaymentOptionsScreenButton(onBackClick).showButton() },
            centerTitle = true,
            canScroll = false,
            bottomBar = {
                PaymentOptionsScreenValidateBar(haveChanged, payViewModel, forceCheck, forcedCoupon, onValidate).showValidateBar()
            },
            content = {
                PaymentOptionsColumn(
                    showValidate,
                    rememberUpdatedState(coupons.orEmpty()),
                    onAddCreditCard,
                    0,
                    rememberUpdatedState(cards.orEmpty()),
                    forceCheck,
                    onAddPromoCode,
                    forcedCoupon
                ).drawOptionsColumn()
            }
        )
    }
}

/**
 * Starts the add-card activity from the composition's context and waits for no result.
 */
private fun openWalletAddCard(context: Context) {
    context.startActivity(
        Intent(context, WalletAddCardActivity::class.java)
    )
}
