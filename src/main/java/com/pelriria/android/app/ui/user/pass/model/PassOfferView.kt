/*
 * Maps a domain PassOffer to the display model of a carsharing pass tile. It fills localized
 * resource strings with the fleet's city and country, then calls buildPriceText twice: once for
 * the price chip and once as the start of the offer text, which then gets a small-font expiry
 * line.
 */
package com.pelriria.android.app.ui.user.pass.model

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.pelriria.android.app.R
import com.pelriria.android.core.domain.model.PassOffer
import com.pelriria.android.core.domain.model.Price
import com.pelriria.android.core.domain.model.formatPrice
import java.text.DateFormat
import kotlin.math.roundToInt

/**
 * Shared type of the classes that show a pass offer; each gives the offer text of its tile.
 */
interface PassOfferView {
    val offer: AnnotatedString
}

fun PassOffer.toCarsharingPassOfferView(context: Context): CarsharingPassOfferView {
    // A missing fleet, address or city leaves an empty city in every placeholder below.
    val city = fleet?.address?.city ?: ""
    val flagUrl = "https://${context.getString(R.string.host_name)}/api/media/flags/1x1/${fleet?.address?.country?.lowercase()}.png"

    val priceChip = buildPriceText(context, price, credit, false)
    // Share of the credit that is not paid for: a price of 80 and a credit of 100 give (100 − 80)
    // / 100 × 100 = 20%. If both amounts are zero, the ratio is NaN and roundToInt throws.
    val extraCredit = context.getString(
        R.string.unicorn_credit_pass_extra_credit_v2,
        "${(((credit.amount - price.amount).toFloat() / credit.amount.toFloat()) * 100).roundToInt()}%")
    val availabilityDescription = context.getString(R.string.unicorn_credit_pass_tile_description, city ?: "")
    // What the pass pays for, in the words the user's own passes show (PassView)
    val usageDescription = context.getString(R.string.unicorn_credit_pass_payment_description, city)

    val offerDescription = buildAnnotatedString {
        append(buildPriceText(context, price, credit, false))
        withStyle(SpanStyle(fontSize = 11.sp)) {
            val localizedDate = DateFormat.getDateInstance(DateFormat.SHORT).format(expiry)
            val validValidityDate = context.getString(R.string.unicorn_credit_pass_tile_validity_date, localizedDate)
            append("\n($validValidityDate)")
        }
    }

    return CarsharingPassOfferView(
        city = city,
        flagUrl = flagUrl,
        priceChip = priceChip,
        extraCreditDescription = extraCredit,
        availabilityDescription = availabilityDescription,
        usageDescription = usageDescription,
        offer = offerDescription
    )
}


/**
 * Splits the resource on %s rather than formatting it, so each price can be its own bold span: a
 * resource like "Pay %s, get %s" gives "Pay ", the bold price, ", get ", then the bold otherPrice.
 * Text after a second %s is dropped, and with no %s only the two prices remain.
 */
@Suppress("SameParameterValue")
private fun buildPriceText(context: Context, price: Price, otherPrice: Price, smallDecimal: Boolean): AnnotatedString {
    return buildAnnotatedString {
        val parts = context.getString(R.string.unicorn_credit_pass_pay_get).split("%s")
        if (parts.size > 1) {
            append(parts[0])
        }
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(price.formatPrice() ?: "")
        }
        if (smallDecimal) {
            append("\n")
        }
        if (parts.size > 1) {
            append(parts[1])
        }
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(otherPrice.formatPrice() ?: "")
        }
    }
}
