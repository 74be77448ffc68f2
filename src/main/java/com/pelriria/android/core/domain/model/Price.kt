/*
 * Turns a Price held as an integer amount into display text. formatPrice builds a currency
 * NumberFormat for the default locale and sets its fraction digits from the RoundedMode. It then
 * hands off to formatPriceWith, which runs formatAmount to apply the price's currency, divide by
 * 100, round and format. In the two-digit mode, it finally strips a zero fraction.
 */
package com.pelriria.android.core.domain.model

import com.garrelor.android.common.NullSafe
import java.text.NumberFormat
import java.util.Currency
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlinx.parcelize.Parcelize

@Parcelize
data class Price(
    val amount: Int,
    val currency: String,
) : Model {

    companion object {

        /**
         * The non-null assertion throws on a null price, and Currency.getInstance throws if the
         * currency code is not a known ISO 4217 code.
         */
        fun getCurrencySymbol(pPrice: Price?): String = Currency.getInstance(pPrice!!.currency).symbol

        /**
         * Divides by 100, so an amount of 1250 gives 12.5; a null price gives null.
         */
        fun getAmountInUnits(price: Price?): Float? {
            return when (price != null) {
                true -> price.amount.toFloat().div(100)
                else -> null
            }
        }

        fun formatPrice(
            price: Price?,
            rounded: RoundedMode = RoundedMode.None
        ): String {
            val format = NumberFormat.getCurrencyInstance()
                .also {
                    it.minimumFractionDigits = 0

                    // Two-digit mode fixes both bounds at 2, None keeps the instance's default
                    // maximum, and the three whole-value modes allow no fraction digits.
                    when (rounded) {
                        RoundedMode.PriceWith2MaxDigtsAfterComma -> {
                            it.minimumFractionDigits = 2
                            it.maximumFractionDigits = 2
                        }
                        RoundedMode.None -> {
                            // Do nothing.
                        }
                        else -> it.maximumFractionDigits = 0
                    }
                }

            return formatPriceWith(price, format, rounded)
        }

        fun formatPriceWith(
            price: Price?,
            pFormat: NumberFormat,
            rounded: RoundedMode = RoundedMode.None
        ): String {
            var value = NullSafe.getOrDefault({
                formatAmount(pFormat, price, rounded)
            }, "")!!

            // When amount is a decimal, we want to display 2 fraction digits
            // but when amount is round, we want to display 0
            if (rounded == RoundedMode.PriceWith2MaxDigtsAfterComma) {
                // Matches a separator followed by exactly two zeros with no further digit, so
                // "$12.00" becomes "$12" while "$12.50" is kept.
                val regexPattern = "[,.]0{2}(?!\\d)".toRegex()
                value = value.replace(regexPattern, "")
            }

            return value
        }

        private fun formatAmount(
            format: NumberFormat,
            price: Price?,
            rounded: RoundedMode
        ): String {
            // Mutates the passed format, so a NumberFormat shared by callers keeps this currency
            // afterwards.
            format.currency = Currency.getInstance(price!!.currency)
            val amount = getAmountInUnits(price)?.let {
                // BelowValue truncates (12.99 to 12) and ClosestValue rounds half up (12.5 to 13);
                // the two fraction-keeping modes pass the float through.
                when (rounded) {
                    RoundedMode.PriceWith2MaxDigtsAfterComma,
                    RoundedMode.None ->
                        it
                    RoundedMode.BelowValue ->
                        it.toInt()
                    RoundedMode.ClosestValue ->
                        it.roundToInt()
                    // Rounds up to the next whole unit: 12.5 becomes 13.
                    RoundedMode.AboveValue ->
                        ceil(it).toInt()
                }
            }

            return format.format(amount)
        }

        enum class RoundedMode {
            None,
            PriceWith2MaxDigtsAfterComma,
            ClosestValue,
            BelowValue,
            AboveValue
        }
    }
}
