/*
 * Models a gas station as immutable Parcelable data, with nested Fuel and Pump types whose fields,
 * unlike the top-level Fuel model, are all non-null. The print extension turns a fuel price into
 * display text.
 */
package com.pelriria.android.core.data.model

import android.os.Parcelable
import java.text.NumberFormat
import java.util.Currency
import kotlinx.parcelize.Parcelize

@Parcelize
data class GasStation(
    val id: String,
    val name: String,
    val type: String? = null,
    val brand: String? = null,
    val media: Media? = null,
    val address: Address,
    val distance: Distance? = null,
    val fuels: List<Fuel> = listOf(),
    val pumps: List<Pump>? = null
) : Parcelable {

    @Parcelize
    data class Fuel(
        val id: String,
        val code: String,
        val label: String,
        val media: Media,
        val price: FuelPrice
    ) : Parcelable {
        @Parcelize
        data class FuelPrice(
            val price: Price,
            val quantityUnit: String
        ) : Parcelable
    }

    @Parcelize
    data class Pump(
        val id: String,
        val code: String,
        val fuels: List<Fuel> = listOf()
    ) : Parcelable
}


/**
 * Divides the stored amount by 1000, so 1659 becomes 1.659, formats it with the current locale's
 * currency format for the price's currency code, then appends a slash and the unit.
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
