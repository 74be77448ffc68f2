/*
 * Maps a spot between the local and data models by copying its eight properties onto a newly
 * constructed target; nothing is converted or validated, so latitude and longitude carry over
 * exactly as stored.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.Spot

fun Spot.toDataModel() = com.pelriria.android.core.data.model.Spot().also {
    it.iata = this.iata
    it.latitude = this.latitude
    it.longitude = this.longitude
    it.name = this.name
    it.source = this.source
    it.spotId = this.spotId
    it.type = this.type
    it.postalCode = this.postalCode
}

fun com.pelriria.android.core.data.model.Spot.toLocalModel() = Spot().also {
    it.iata = this.iata
    it.latitude = this.latitude
    it.longitude = this.longitude
    it.name = this.name
    it.source = this.source
    it.spotId = this.spotId
    it.type = this.type
    it.postalCode = this.postalCode
}

fun List<Spot>.toDataModel() = this.map { it.toDataModel() }
