/*
 * Holds the search criteria (sorting, distance, a selected flag and the chosen vehicle attributes)
 * in a mutable data class whose text form is its Gson JSON.
 */
package com.pelriria.android.rent.ui.rent

import com.google.gson.Gson
import com.pelriria.android.basic.logger.Log

data class SearchFilter (
    var sorting: SearchSorting,
    var distance: Double,

    var selected: Boolean = false,

    var openings: MutableList<VehicleOpening>,
    var vehicleTypes: MutableList<VehicleType>,
    var priceRange: PriceRange,
    var fuelTypes: MutableList<FuelType>,
    var transmissionTypes: MutableList<TransmissionType>,
    var numbersOfSeats: MutableList<NumberOfSeats>,
    var options: MutableList<Options>
) {
    override fun toString(): String {
        // A serialization failure is logged and returns the literal text "null" instead of
        // throwing.
        return try {
            Gson().toJson(this)
        } catch (e: Exception) {
            Log.error(e)
            "null"
        }
    }
}
