/*
 * Holds mutable rent search criteria: sort order, radius with a user-chosen flag, price range, and
 * lists of accepted vehicle attributes.
 */
package com.pelriria.android.app.ui.rent

data class SearchFilter(
    var sorting: SearchSorting,
    var radius: Double,
    var radiusByUser: Boolean = false,
    var openings: List<VehicleOpening>,
    var vehicleTypes: List<VehicleType>,
    var priceRange: PriceRange,
    var fuelTypes: List<FuelType>,
    var transmissionTypes: List<TransmissionType>,
    var numbersOfSeats: List<NumberOfSeats>,
    var options: List<Options>
)
