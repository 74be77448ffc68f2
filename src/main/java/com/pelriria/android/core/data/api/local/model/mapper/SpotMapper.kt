/*
 * Converts spots between the local and data models by copying the same eight fields each way.
 * Unlike the history entry, a spot carries postalCode rather than appointmentType.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.core.data.api.local.model.Spot as LocalSpot

fun LocalSpot.toDataModel() = Spot().also {
    it.iata = iata
    it.latitude = latitude
    it.longitude = longitude
    it.name = name
    it.source = source
    it.spotId = spotId
    it.type = type
    it.postalCode = postalCode
}

fun Spot.toLocalModel() = LocalSpot().also {
    it.iata = iata
    it.latitude = latitude
    it.longitude = longitude
    it.name = name
    it.source = source
    it.spotId = spotId
    it.type = type
    it.postalCode = postalCode
}

/**
 * Maps each stored spot in order.
 */
fun List<LocalSpot>.toDataModel() = this.map { it.toDataModel() }
