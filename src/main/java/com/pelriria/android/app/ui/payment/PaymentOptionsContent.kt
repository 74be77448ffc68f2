/*
 * Builds the body of the payment options screen in Compose. It shows a list of credit cards with
 * an add action. When promotions are enabled, it also shows promo coupons and credits as two lists
 * split from one coupon list. The caller owns the card and coupon selections as MutableState
 * objects. Each row compares its own item with that state to decide whether it is highlighted, and
 * a tap hands the state and the item to a selector helper. Because the State values are read
 * during composition, the screen recomposes when the caller replaces the lists or a selection.
 */
package com.pelriria.android.app.ui.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.components.ToggleOptionSelector
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.primary
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.designsystem.compose.theme.surfaceGrey
import com.garrelor.domain.model.CreditCard
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.Coupon

/**
 * Holds no state of its own: the caller owns both lists and both selections, and this function
 * only reads them and passes them on to the row and selector helpers. A null coupon list renders
 * empty coupon and credit sections.
 */
@Composable
fun renderPaymentOptionsContent(
    showPromotions: Boolean,
    coupons: State<List<Coupon>?>,
    onAddCreditCard: () -> Unit,
    m: Int,
    creditCards: State<List<CreditCard>>,
    selectedCreditCard: MutableState<CreditCard?>,
    onAddCoupon: () -> Unit,
    selectedCoupon: MutableState<Coupon?>
) {
    // Outer container with medium padding on every side, stacking each section from the top,
    // aligned to the start.
    Column(
        modifier = Modifier.padding(MaterialTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title takes all leftover width through weight with fill set to true, which pushes
        // the add button to the end of the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                stringResource(R.string.unicorn_carsharing_payment_options_page_credit_cards_title),
                modifier = Modifier.weight(1f, true),
                style = MaterialTheme.typography.subtitle1
            )

            // The icon, gap and label form a single click target. Tapping only calls
            // onAddCreditCard, so a new card appears only after the caller updates creditCards.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .withId("addCreditCardButton")
                    .clickable {
                        onAddCreditCard()
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(
                        id = R.drawable.ic_24px_add
                    ),
                    contentDescription = "addCreditCard",
                    tint = primary
                )
                Spacer(
                    modifier = Modifier.width(
                        MaterialTheme.spacing.large
                    )
                )
                Text(
                    stringResource(R.string.unicorn_carsharing_payment_options_page_add_title),
                    style = MaterialTheme.typography.body2.copy(
                        color = primary
                    )
                )
            }
        }

        Spacer(
            modifier = Modifier.height(
                MaterialTheme.spacing.medium
            )
        )

        // Card rows are separated by the small spacing. This column adds no scrolling, so a long
        // card list depends on whatever contains this content.
        Column(
            verticalArrangement = Arrangement.spacedBy(
                MaterialTheme.spacing.small
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // Each card becomes a fixed 50dp pill with empty top and bottom texts. Its visible
            // content comes from the icon slot, which receives the toggle's selected flag. A card
            // counts as selected when its remoteId equals the selected card's remoteId, so a
            // different CreditCard instance with the same remoteId is still highlighted.
            creditCards.value.forEachIndexed { index, creditCard ->
                ToggleOptionSelector(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    topText = "",
                    bottomText = "",
                    icon = { isSelected ->
                        PaymentOptionsCreditCardRow(
                            index,
                            creditCard
                        ).showCreditCardRow(isSelected)
                    },
                    selected =
                    creditCard.remoteId == selectedCreditCard.value?.remoteId,
                    alignment = Alignment.Center,
                    testTag = "creditCards",
                    index = index,
                    cornerRadius = 25.dp
                ) {
                    // On tap, the value the toggle passes goes to a new
                    // PaymentOptionsCreditCardSelection built from the shared selection state and
                    // this card. That helper is what changes selectedCreditCard.
                    PaymentOptionsCreditCardSelection(
                        selectedCreditCard,
                        creditCard
                    ).onCardSelected(it)
                }
            }
        }

        Spacer(
            Modifier.height(MaterialTheme.spacing.medium)
        )

        // When showPromotions is false, the whole block is skipped: divider, headings, coupons and
        // credits. selectedCoupon is not cleared here, so it keeps whatever value it had.
        if (showPromotions) {
            // A full-width 2dp spacer with grey at 20% alpha acts as the divider line between
            // cards and promotions.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(2.dp)
                    .background(surfaceGrey.copy(alpha = .2f))
            )

            Spacer(
                Modifier.height(MaterialTheme.spacing.medium)
            )

            Text(
                stringResource(R.string.unicorn_carsharing_widget_payment_page_promotional_title),
                style = MaterialTheme.typography.subtitle1
            )

            Text(
                stringResource(R.string.unicorn_carsharing_widget_payment_page_promotional_subtitle),
                style = MaterialTheme.typography.body2
            )

            Spacer(
                Modifier.height(MaterialTheme.spacing.medium)
            )

            // Uses the same title-and-add layout as the card header, with the weighted title
            // pushing the add button to the end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    stringResource(R.string.unicorn_carsharing_payment_options_page_promo_codes_title),
                    modifier = Modifier.weight(1f, true),
                    style = MaterialTheme.typography.subtitle2
                )

                // Tapping only calls onAddCoupon. A new coupon shows once the caller updates the
                // coupons state.
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .withId("addCouponButton")
                        .clickable {
                            onAddCoupon()
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        painter = painterResource(
                            id = R.drawable.ic_24px_add
                        ),
                        contentDescription = "add",
                        tint = primary
                    )
                    Spacer(
                        modifier = Modifier.width(
                            MaterialTheme.spacing.large
                        )
                    )
                    Text(
                        stringResource(R.string.unicorn_carsharing_payment_options_page_add_title),
                        style = MaterialTheme.typography.body2.copy(
                            color = primary
                        )
                    )
                }
            }
            Spacer(
                modifier = Modifier.height(
                    MaterialTheme.spacing.medium
                )
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(
                    MaterialTheme.spacing.small
                ),
                horizontalAlignment = Alignment.Start
            ) {
                // Shows only entries whose credit is null; entries with a credit go to the credits
                // section further down. The index passed on is the position in the full list, not
                // among the shown rows. For example, with coupons [credit X, code Y], Y gets index
                // 1. If coupons is null, the loop does not run.
                coupons.value?.forEachIndexed { index, coupon ->
                    if (coupon.credit == null) {
                        ToggleOptionSelector(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(50.dp),
                            topText = "",
                            bottomText = "",
                            icon = { isSelected ->
                                PaymentCouponRow(
                                    coupon
                                ).drawCouponRow(isSelected)
                            },
                            selected =
                            coupon.code == selectedCoupon.value?.code,
                            alignment = Alignment.Center,
                            testTag = "coupons",
                            index = index,
                            cornerRadius = 25.dp
                        ) {
                            // The selector object is invoked directly with the toggle's value.
                            // Coupon and credit rows both write the single selectedCoupon state,
                            // so only one code is selected at a time across both lists.
                            PaymentCouponSelector(
                                selectedCoupon,
                                coupon
                            )(it)
                        }
                    }
                }
            }
            // This gap is drawn even when the credits section below is hidden.
            Spacer(
                modifier = Modifier.height(MaterialTheme.spacing.medium)
            )
            // The null-safe any returns null when coupons is null, and comparing with true turns
            // that into false. A null or credit-free list therefore hides the credits section. For
            // example, [A with null credit] gives false; adding one entry with a credit makes it
            // true.
            val hasCredits = coupons.value?.any { it.credit != null } == true
            if (hasCredits) {
                Text(
                    stringResource(R.string.unicorn_carsharing_payment_options_page_credits_title),
                    style = MaterialTheme.typography.subtitle2
                )
                Text(
                    stringResource(R.string.unicorn_carsharing_widget_payment_page_credits_subtitle),
                    style = MaterialTheme.typography.body2
                )
                Spacer(
                    modifier = Modifier.height(MaterialTheme.spacing.medium)
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(
                        MaterialTheme.spacing.small
                    ),
                    horizontalAlignment = Alignment.Start
                ) {
                    // A second pass over the same list, this time keeping only entries with a
                    // credit. Indexes again come from the full list, so for [code Y, credit X], X
                    // gets index 1.
                    coupons.value?.forEachIndexed { index, coupon ->
                        if (coupon.credit != null) {
                            ToggleOptionSelector(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(50.dp),
                                topText = "",
                                bottomText = "",
                                icon = { isSelected ->
                                    PaymentCreditsRow(
                                        coupon
                                    ).drawCreditsRow(isSelected)
                                },
                                selected =
                                coupon.code == selectedCoupon.value?.code,
                                alignment = Alignment.Center,
                                testTag = "credits",
                                index = index,
                                cornerRadius = 25.dp
                            ) {
                                // Writes through the same selectedCoupon state as the coupon rows.
                                // Selecting a credit removes the highlight from any coupon with a
                                // different code on the next recomposition.
                                PaymentCreditsSelector(
                                    selectedCoupon,
                                    coupon
                                )(it)
                            }
                        }
                    }
                }
            }
        }
    }
}
