/*
 * Holds a money value as an integer amount and a currency code, which Gson reads and writes under
 * the member names below and which can be parcelled. The amount is read as hundredths of the
 * currency unit, because makeAmount divides it by 100 before any formatting. The companion
 * functions never change their input. The add, div and times functions return a new Price, or pass
 * the input straight back when it has no amount. The print functions turn a price into text
 * through java.text formats and java.util.Currency.
 */
package com.pelriria.android.core.data.model

import com.garrelor.android.common.NullSafe
import com.garrelor.android.common.Printer
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import kotlinx.parcelize.Parcelize

/**
 * Two prices are equal when both amount and currency match by value, so they can serve as map
 * keys.
 */
@Parcelize
class Price(
    @Expose @SerializedName(Price.MEMBER_AMOUNT)
    var amount: Int? = null,
    @Expose @SerializedName(Price.MEMBER_CURRENCY)
    var currency: String? = null,
) : Model, Serializable {

    companion object {
        // Members
        protected const val MEMBER_AMOUNT: String = "amount"
        protected const val MEMBER_CURRENCY: String = "currency"

        /**
         * Null entries are skipped. The first price with a currency fixes it, and later prices in
         * another currency are left out of the total. A counted price with no amount adds
         * nothing.
         */
        fun add(vararg prices: Price?): Price? {
            var total = 0
            var currency: String? = null

            // An empty argument list gives null. Any non-empty list, even one holding only nulls,
            // gives a Price with total 0 and a null currency.
            if (prices.isNotEmpty()) {
                prices.forEach { price ->
                    if (price == null) {
                        return@forEach
                    }

                    // While no currency is fixed, a price with a null currency is still counted.
                    // For example, adding 500 EUR, 200 USD and 100 EUR gives Price(600, "EUR").
                    if (currency == null || (price.currency != null && currency == price.currency)) {
                        currency = price.currency
                        price.amount?.let { total += it }
                    }
                }

                return Price(total, currency)
            }

            return null
        }

        /**
         * This uses integer division, so the remainder is dropped: 250 divided by 4 gives 62. The
         * value must not be zero when the amount is set.
         */
        fun div(price: Price?, value: Int): Price? {
            if (price?.amount == null) {
                return price
            }

            return Price(
                price.amount?.div(value),
                price.currency
            )
        }

        /**
         * Uses the default locale's currency format with no minimum fraction digits, so 1500
         * prints as a whole 15 in that currency.
         */
        fun print(price: Price?): String {
            return Price.print(
                price,
                NumberFormat.getCurrencyInstance().apply {
                    this.minimumFractionDigits = 0
                }
            )
        }

        fun print(price: Price?, pFormat: NumberFormat): String {
            return NullSafe.getOrDefault({
                // This sets the currency on the caller's format object, so that object keeps this
                // currency afterwards.
                pFormat.currency = Currency.getInstance(price!!.currency)
                pFormat.format(Price.makeAmount(price))
            }, "")!!
        }

        fun printCurrency(price: Price?): String {
            // Currency.getInstance needs a non-null, known ISO code.
            return Currency.getInstance(price!!.currency).displayName
        }

        fun printAmount(price: Price?): String {
            val amount = Price.makeAmount(price)

            return if (amount != null) {
                Printer.formatNumber(amount.toDouble())
            } else {
                ""
            }
        }

        fun printWithoutCurrency(price: Price?): String {
            // The currency symbol is blanked, and up to two decimals are kept: 1999 prints as
            // 19.99 and 2000 prints as 20.
            val format = (NumberFormat.getCurrencyInstance() as DecimalFormat).apply {
                this.decimalFormatSymbols = this.decimalFormatSymbols.apply {
                    currencySymbol = ""
                }
                maximumFractionDigits = 2
                minimumFractionDigits = 0
            }

            return format.format(
                Price.makeAmount(price)
            )
        }

        fun times(price: Price?, value: Int, fee: List<Fee>? = null): Price? {
            if (price?.amount == null) {
                return price
            }

            var feeTotal = 0

            // Fee amounts are summed without looking at their currency, and a fee with no price or
            // no amount adds nothing.
            fee?.forEach {
                it.price?.amount?.let { amount ->
                    feeTotal += amount
                }
            }

            // Fees count per unit before the multiply: an amount of 1000 with fees of 50 and 25,
            // times 3, gives (1000 + 75) * 3 = 3225.
            return Price(
                (price.amount!! + feeTotal) * value,
                price.currency
            )
        }

        fun getCurrencySymbol(price: Price?): String {
            return Currency.getInstance(price!!.currency).symbol
        }

        fun makeAmount(price: Price?): Float? {
            val amount = price?.amount

            @Suppress("IntroduceWhenSubject") // FP
            return if (amount != null) {
                // Converts hundredths to units, so 1999 becomes 19.99f.
                amount.toFloat() / 100
            } else {
                null
            }
        }

        fun nullOrZero(price: Price?): Boolean {
            return price == null || price.amount == null || price.amount == 0
        }

        fun positive(price: Price?): Boolean {
            return price != null && price.amount != null && price.amount!! > 0
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        return if (other is Price) {
            !(other.amount !== this.amount && (this.amount == null || this.amount != other.amount)) && !(this.currency !== other.currency && (this.currency == null || this.currency != other.currency))
        } else {
            false
        }
    }

    /**
     * Built from the same two fields that equals compares, so equal prices hash alike.
     */
    override fun hashCode(): Int {
        return 31 * (amount?.hashCode() ?: 0) + (currency?.hashCode() ?: 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
