/*
 * Holds a parking spot's id, name, address and coordinates, plus an optional callback.
 */
package com.garrelor.android.features.carsharing.domain.model

data class Parking(
    val id: String,
    val name: String,
    val address: String,
    val lat: Double,
    val lon: Double,
    val goTo: (() -> Unit)? = null
)
