package com.pelriria.android.core.data.model

import android.os.Parcelable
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

    /**
     * Inside GasStation this nested Fuel shadows the top-level Fuel, so fuels and Pump.fuels hold
     * this type, whose fields are all non-null.
     */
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
