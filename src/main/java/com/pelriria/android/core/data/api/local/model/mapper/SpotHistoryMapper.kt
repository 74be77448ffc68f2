/*
 * Copies spot history entries between the local and data models. All eight fields are assigned one
 * to one, with no defaults or conversion, and the list forms keep element order.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.model.SpotHistory
import com.pelriria.android.core.data.api.local.model.SpotHistory as LocalSpotHistory

fun LocalSpotHistory.toDataModel() = SpotHistory().also {
    it.spotId = spotId
    it.source = source
    it.name = name
    it.iata = iata
    it.latitude = latitude
    it.longitude = longitude
    it.type = type
    it.appointmentType = appointmentType
}

fun SpotHistory.toLocalModel() = LocalSpotHistory().also {
    it.spotId = spotId
    it.source = source
    it.name = name
    it.iata = iata
    it.latitude = latitude
    it.longitude = longitude
    it.type = type
    it.appointmentType = appointmentType
}

/**
 * An empty list maps to an empty list.
 */
fun List<LocalSpotHistory>.toDataModel() = this.map { it.toDataModel() }
fun List<SpotHistory>.toLocalModel()= this.map { it.toLocalModel() }
