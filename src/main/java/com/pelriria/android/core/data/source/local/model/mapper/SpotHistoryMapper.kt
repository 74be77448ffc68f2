/*
 * Copies a spot history entry field by field between the local and data models, creating a new
 * target object each time. Every property, including the coordinates and appointmentType, is
 * assigned directly without conversion, so values arrive exactly as they were stored.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.SpotHistory

fun SpotHistory.toDataModel() = com.pelriria.android.core.data.model.SpotHistory().also {
    it.spotId = this.spotId
    it.source = this.source
    it.name = this.name
    it.iata = this.iata
    it.latitude = this.latitude
    it.longitude = this.longitude
    it.type = this.type
    it.appointmentType = this.appointmentType
}

fun com.pelriria.android.core.data.model.SpotHistory.toLocalModel() = SpotHistory().also {
    it.spotId = this.spotId
    it.source = this.source
    it.name = this.name
    it.iata = this.iata
    it.latitude = this.latitude
    it.longitude = this.longitude
    it.type = this.type
    it.appointmentType = this.appointmentType
}

/**
 * Empty input yields an empty list.
 */
fun List<SpotHistory>.toDataModel() = this.map { it.toDataModel() }
fun List<com.pelriria.android.core.data.model.SpotHistory>.toLocalModel() = this.map { it.toLocalModel() }
