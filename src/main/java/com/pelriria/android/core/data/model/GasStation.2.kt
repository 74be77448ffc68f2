package com.pelriria.android.core.data.model

import java.text.NumberFormat
import java.util.Currency

/**
 * Up to three decimals, so a stored 1459 prints as 1.459 rather than 1.46.
 */
fun GasStation.Fuel.FuelPrice.print(): String {
    val format = NumberFormat.getCurrencyInstance().apply {
        minimumFractionDigits = 0
        maximumFractionDigits = 3
        currency = Currency.getInstance(price.currency)
    }
    // Amounts are stored in thousandths of the currency unit
    return format.format(price.amount?.let { it.toDouble() / 1000 })
            .plus("/$quantityUnit")
}
