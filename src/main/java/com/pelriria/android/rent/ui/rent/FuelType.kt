package com.pelriria.android.rent.ui.rent

/**
 * Fuel filter of a rent search. Each constant carries the car's fuel string it matches.
 */
enum class FuelType(val fuel: String) {
    GASOLINE("gasoline"),
    DIESEL("diesel"),
    HYBRID("hybrid"),
    ELECTRIC("electric")
}
