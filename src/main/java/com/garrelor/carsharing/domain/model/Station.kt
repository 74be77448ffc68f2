/*
 * Holds a station's id, street, city and its latitude and longitude.
 */
package com.garrelor.carsharing.domain.model

data class Station(
    val id: String,
    val street: String,
    val city: String,
    val lat: Double,
    val lon: Double
)
