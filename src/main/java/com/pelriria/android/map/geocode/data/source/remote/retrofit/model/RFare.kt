/*
 * Holds a fare as a Currency, a BigDecimal amount and display text, and compares fares on all
 * three.
 */
package com.pelriria.android.map.geocode.data.source.remote.retrofit.model

import java.math.BigDecimal
import java.util.Currency

data class RFare(
    val currency: Currency,
    val value: BigDecimal,
    val text: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RFare) return false

        if (currency != other.currency) return false
        // BigDecimal equals also compares scale, so amounts of 2.0 and 2.00 make unequal fares.
        if (value != other.value) return false
        if (text != other.text) return false

        return true
    }
    override fun hashCode(): Int {
        var result = currency.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }
    /**
     * Prints the amount followed by the currency's code and leaves out text; 2.50 in euros prints
     * as "2.50 EUR".
     */
    override fun toString(): String {
        return "$value $currency"
    }
}
