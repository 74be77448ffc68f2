/*
 * Travel modes whose toString gives the lowercase request word, so CYCLING prints "bicycling"; the
 * companion holds speed and margin constants for walking and for vehicles.
 */
package com.pelriria.android.map.geocode.data.model

enum class TravelMode(private val mode: String) {
    WALKING("walking"),
    DRIVING("driving"),
    CYCLING("bicycling"),
    TRANSIT("transit");

    override fun toString(): String {
        return mode
    }

    companion object {
        const val SPEED_WALK = 1.30556
        const val MARGIN_ERROR_WALK = 1.1
        const val SPEED_VEHICLE = 5.8
        const val MARGIN_ERROR_VEHICLE = 1.2
    }
}
