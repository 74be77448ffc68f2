/*
 * Money value held as an integer amount in hundredths plus a currency code, with companion helpers
 * to convert and format it. formatCurrency builds a default-locale currency formatter and passes
 * it to formatWithFormatter, which sets the currency and formats toFloatAmount's result.
 */
package com.garrelor.domain.model

import java.text.NumberFormat
import java.util.Currency

data class Price(
    val amount: Int,
    val currency: String
) : Model {
    companion object {
        /**
         * Precondition: price must be non-null.
         */
        fun getCurrencySymbol(price: Price?): String {
            return Currency.getInstance(price!!.currency).symbol
        }

        /**
         * Divides by 100, so amount 1250 becomes 12.5; a null price gives null.
         */
        fun toFloatAmount(price: Price?): Float? = (price?.amount?.toFloat()
            ?.div(100))

        fun formatWithFormatter(price: Price?, pFormat: NumberFormat): String {
            if (price == null) return ""
            // Mutates the caller's formatter.
            pFormat.currency = Currency.getInstance(price?.currency ?: "")
            return pFormat.format(toFloatAmount(price))
        }

        fun formatCurrency(price: Price?, withoutDecimals: Boolean = false): String {
            val format: NumberFormat = NumberFormat.getCurrencyInstance()
            format.minimumFractionDigits = 0

            if (withoutDecimals) {
                format.maximumFractionDigits = 0
            }

            return formatWithFormatter(
                price,
                format
            )
        }
    }
}
