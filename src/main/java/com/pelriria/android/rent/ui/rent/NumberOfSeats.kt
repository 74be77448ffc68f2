package com.pelriria.android.rent.ui.rent

/**
 * Seat count filter of a rent search. Each constant carries the car's number of seats it matches.
 */
enum class NumberOfSeats(val seats: Int) {
    TWO(2),
    THREE(3),
    FOUR(4),
    FIVE(5),
    SIX(6),
    SEVEN(7),
    EIGHT(8),
    NINE(9)
}
