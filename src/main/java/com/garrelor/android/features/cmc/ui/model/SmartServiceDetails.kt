/*
 * Holds a service's display title, web link and whether it requires a car.
 */
package com.garrelor.android.features.cmc.ui.model

data class SmartServiceDetails(
    val title: String,
    val url: String,
    val needVehicle: Boolean
)
