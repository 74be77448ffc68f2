/*
 * Copies the eight spot fields between the remote API spot and the data-model spot, and each
 * direction builds a new object. Only the remote-to-data direction has a list form, which maps
 * each element in order.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.model.Spot

fun com.pelriria.android.core.data.api.remote.model.Spot.toDataModel() = Spot().also {
    it.iata = iata
    it.latitude = latitude
    it.longitude = longitude
    it.name = name
    it.source = source
    it.spotId = spotId
    it.type = type
    it.postalCode = postalCode
}

fun Spot.toRemoteModel() = com.pelriria.android.core.data.api.remote.model.Spot().also {
    it.iata = iata
    it.latitude = latitude
    it.longitude = longitude
    it.name = name
    it.source = source
    it.spotId = spotId
    it.type = type
    it.postalCode = postalCode
}

fun List<com.pelriria.android.core.data.api.remote.model.Spot>.toDataModel(): List<Spot> = map { it.toDataModel() }
