/*
 * Converts a domain Subscription into the SubscriptionsUiModel for one subscription card. The
 * public extension toSubscriptionsUiModel builds each field through a private helper. The helpers
 * read Context resource strings and format prices with Price.print. They build Compose
 * AnnotatedStrings for the price and status hint, make option rows from HTML list items, and
 * choose buttons by status. No state is shared, so the helpers can run in any order.
 */
package com.pelriria.android.app.ui.user.subscriptions.model

import android.content.Context
import android.text.format.DateUtils
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.em
import com.garrelor.android.designsystem.compose.theme.CancelledColor
import com.garrelor.android.designsystem.compose.theme.HighlightColor
import com.garrelor.android.designsystem.compose.theme.WarningColor
import com.pelriria.android.app.R
import com.pelriria.android.core.common.payment.CardBrandCode
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.domain.model.Subscription
import com.pelriria.android.core.domain.model.SubscriptionCreditCard
import com.pelriria.android.core.ui.MediaHelper
import org.jsoup.Jsoup
import java.util.Date
import java.util.concurrent.TimeUnit

// Days after the payment date before an unpaid subscription shows the disclaimer
private const val UNPAID_DAYS_LIMIT = 7

private fun creditOption(context: Context, credit: Price): OptionUiModel {
    return OptionUiModel(
        optionTitleIcon = R.drawable.ic_coupon_16dp,
        optionTitle = String.format(
            context.getString(
                if (credit.amount == 0) {
                    R.string.unicorn_cmc_add_subscription_price_free
                } else {
                    R.string.unicorn_cmc_add_subscription_price
                }
            ),
            Price.print(credit)
        )
    )
}

/**
 * Returns null when there is no card. With a non-empty label, the label becomes cardName and only
 * the last 4 digits are kept. Without a label, cardName is null and the last 8 digits are kept, so
 * "1234567890123456" gives "90123456". A shorter number is kept whole.
 */
private fun creditCardUiModel(creditCard: SubscriptionCreditCard?): CreditCardUiModel? {
    return creditCard?.let {
        CreditCardUiModel(
            cardImageUrl = CardBrandCode.getLogoUrl(CardBrandCode[it.brand]!!.name),
            cardName = if (it.label.isNotEmpty()) it.label else null,
            cardExpiry = null,
            cardNumbers = if (it.label.isNotEmpty()) it.number.takeLast(4) else it.number.takeLast(8)
        )
    }
}

/**
 * Uses the free-price string when the amount is 0 and the regular price string otherwise. The
 * mapper only calls this when the offer and paid amounts differ.
 */
private fun discountOption(context: Context, discountPrice: Price): OptionUiModel {
    return OptionUiModel(
        optionTitleIcon = R.drawable.ic_coupon_16dp,
        optionTitle = String.format(
            context.getString(
                if (discountPrice.amount == 0) {
                    R.string.unicorn_cmc_add_subscription_price_free
                } else {
                    R.string.unicorn_cmc_add_subscription_price
                }
            ),
            Price.print(discountPrice)
        )
    )
}

/**
 * Parses the description as HTML and makes one title-only row per li element, using its tag-free
 * text. A description without li elements gives an empty list.
 */
private fun parseOptions(description: String): List<OptionUiModel> {
    return Jsoup.parse(description)
        .select("li")
        .toList()
        .map {
            OptionUiModel(
                optionTitle = it.text()
            )
        }
}

/**
 * Splits the formatted offer price at its first '+'. The part before is drawn at 1.28em and the
 * rest at normal size, and both parts are struck through when discount is true. This relies on the
 * formatted string containing a '+', because plusIndex bounds both substrings.
 */
private fun priceText(context: Context, priceOffer: Price, discount: Boolean): AnnotatedString {
    val string = String.format(
        context.getString(R.string.unicorn_cmc_add_subscription_price),
        Price.print(priceOffer)
    )
    // The replace swaps a space for a newline, so the length is unchanged and plusIndex still
    // marks the '+' in text. For example, "X +Y" becomes "X\n+Y" and plusIndex stays 2.
    val plusIndex = string.indexOf('+')
    val text = string.replace(" +", "\n+")
    val decoration = if (discount) TextDecoration.LineThrough else null

    return buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                fontSize = 1.28.em,
                textDecoration = decoration
            )
        ) {
            // The first span ends just before the '+', so it keeps the inserted newline: "X\n+Y"
            // gives "X\n" here and "+Y" below.
            val priceText = text.subSequence(0, plusIndex).toString()
            append(priceText)
        }
        withStyle(
            style = SpanStyle(
                fontSize = 1.em,
                textDecoration = decoration
            )
        ) {
            val extraPriceText = text.subSequence(plusIndex, text.length).toString()
            append(extraPriceText)
        }
    }
}

/**
 * ACTIVATED gets no primary button. PAID offers activation, and AVAILABLE offers a purchase with
 * the BUY action.
 */
private fun primaryButton(context: Context, subscription: Subscription): ButtonActionUiModel? {
    return when (subscription.status) {
        Subscription.Status.PAID -> {
            ButtonActionUiModel(
                title = context.getString(R.string.unicorn_cmc_subscription_button_activate),
                action = ProcessActionSubscription.ACTIVATED
            )
        }
        Subscription.Status.ACTIVATED -> {
            null
        }
        Subscription.Status.AVAILABLE -> {
            ButtonActionUiModel(
                title = context.getString(R.string.unicorn_cmc_add_subscription_button_buy),
                action = ProcessActionSubscription.BUY
            )
        }
        // Terminated subscriptions show the same buy label but carry the NOTHING action instead of
        // BUY.
        Subscription.Status.TERMINATED -> {
            ButtonActionUiModel(
                title = context.getString(R.string.unicorn_cmc_add_subscription_button_buy),
                action = ProcessActionSubscription.NOTHING
            )
        }
    }
}

/**
 * A terminate button appears only for PAID or ACTIVATED subscriptions whose enabled flag is
 * exactly true. A null flag counts as not enabled, and every other status gets null.
 */
private fun secondaryButton(context: Context, subscription: Subscription): ButtonActionUiModel? {
    return when (subscription.status) {
        Subscription.Status.PAID -> {
            if (subscription.enabled == true) {
                ButtonActionUiModel(
                    title = context.getString(R.string.unicorn_cmc_add_subscription_button_terminate),
                    action = ProcessActionSubscription.TERMINATE
                )
            } else null
        }
        Subscription.Status.ACTIVATED -> {
            if (subscription.enabled == true) {
                ButtonActionUiModel(
                    title = context.getString(R.string.unicorn_cmc_add_subscription_button_terminate),
                    action = ProcessActionSubscription.TERMINATE
                )
            } else null
        }
        Subscription.Status.AVAILABLE -> {
            null
        }
        Subscription.Status.TERMINATED -> {
            null
        }
    }
}

/**
 * Picks the hint text and its highlight color from the status. Only the part after the first '/'
 * in the text is colored, through styleAfter.
 */
private fun descriptionText(
    context: Context,
    status: Subscription.Status,
    enabled: Boolean,
    finalDate: Date
): AnnotatedString {
    return when (status) {
        Subscription.Status.AVAILABLE -> styleAfter(
            context.getString(R.string.unicorn_cmc_current_subscription_description_without_obligation),
            HighlightColor
        )
        Subscription.Status.PAID, Subscription.Status.ACTIVATED -> {
            // Whole days elapsed since finalDate, truncated, so 7.9 days counts as 7. The value is
            // negative while finalDate is still in the future.
            val diffInDays = TimeUnit.MILLISECONDS.toDays(Date().time - finalDate.time)
            // Enabled subscriptions show the date with year in the highlight color, whatever the
            // day count is.
            if (enabled) {
                styleAfter(
                    String.format(
                        context.getString(R.string.unicorn_cmc_current_subscription_description_active_wip),
                        DateUtils.formatDateTime(
                            context,
                            finalDate.time,
                            DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_DATE
                        )
                    ),
                    HighlightColor
                )
            } else if (diffInDays > UNPAID_DAYS_LIMIT) {
                // Reached only when not enabled and more than 7 full days have passed. For
                // example, 8 days gives the unpaid disclaimer, while exactly 7 falls to the
                // suspended text.
                styleAfter(
                    context.getString(R.string.unicorn_cmc_unpaid_subscription_disclaimer),
                    WarningColor
                )
            } else {
                styleAfter(
                    context.getString(R.string.unicorn_cmc_current_subscription_description_payed_suspended),
                    WarningColor
                )
            }
        }
        // Terminated subscriptions show the cancellation text with finalDate in the cancelled
        // color.
        Subscription.Status.TERMINATED -> styleAfter(
            String.format(
                context.getString(R.string.unicorn_cmc_current_subscription_description_cancelled),
                DateUtils.formatDateTime(
                    context,
                    finalDate.time,
                    DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_DATE
                )
            ),
            CancelledColor
        )
    }
}

/**
 * The printed credit appears twice, once inside the title string and again as optionPrice.
 */
private fun remainingCreditOption(context: Context, credit: Price): OptionUiModel {
    return OptionUiModel(
        optionTitleIcon = R.drawable.ic_coupon_16dp,
        optionTitle = String.format(
            context.getString(R.string.unicorn_cmc_subscription_page_remaining_credit),
            Price.print(credit)
        ),
        optionPrice = Price.print(credit)
    )
}

// Styles the text after the first "/" (or the whole text if there is none)
private fun styleAfter(
    text: String,
    color: Color
): AnnotatedString {

    // indexOf gives -1 when there is no '/', so the start becomes 0 and the whole text is styled.
    // For "a/bc" the start is 2, and only "bc" turns bold and colored. The coerceIn keeps the
    // start within the text length.
    val startIndexSpan = text.indexOf("/") + 1
    val builder = AnnotatedString.Builder(text)
    builder.addStyle(
        style = SpanStyle(
            color = color,
            fontWeight = FontWeight.Bold,
        ),
        start = startIndexSpan.coerceIn(0, builder.length),
        end = builder.length
    )
    return builder.toAnnotatedString()

}

/**
 * Nulls are filled before the helpers run. A missing enabled flag counts as false, and a missing
 * nextPayment becomes the current time. That gives a day difference of 0 and shows today's date.
 */
fun Subscription.toSubscriptionsUiModel(context: Context): SubscriptionsUiModel {
    return SubscriptionsUiModel(
            offerId = this.offerId,
            cardTabUiModel = CardTabUiModel(
                this.country?.lowercase()?.let {
                    MediaHelper.buildMediaUrlForPath("flags/1x1/" + it + ".png")
                },
                this.name
            ),
            title = this.name,
            hint = descriptionText(context, this.status, this.enabled ?: false, this.nextPayment ?: Date()),
            price = priceText(context, this.priceOffer, this.pricePaid != this.priceOffer),
            discountPrice = if (this.priceOffer.amount != this.pricePaid.amount) {
                discountOption(context, this.pricePaid)
            } else null,
            credit = null,
            userCredit = this.userCredit?.let { remainingCreditOption(context, it) },
            options = parseOptions(this.description),
            creditCardUiModel = if (this.status != Subscription.Status.AVAILABLE) {
                creditCardUiModel(this.creditCard)
            } else null,
            primaryButton = primaryButton(context, this),
            secondaryButton = secondaryButton(context, this)
        )
}
