package com.garrelor.domain.model

/**
 * Spot
 */
data class Spot(
    val spotId: String,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val type: String?,
    val postalCode: String?
) : Model
