/*
 * Converts a charge between the local and data models. Its nested from and to values, price,
 * station, customer and duration are converted by their own mappers, and null values stay null.
 * Station conversion is private, so only the charge mappers in this file use it. List helpers
 * convert each charge in order.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.Charge
import com.pelriria.android.core.data.api.local.model.ChargeStation

fun Charge.toDataModel(): com.pelriria.android.core.data.model.Charge {
    return com.pelriria.android.core.data.model.Charge(
        remoteId = remoteId
    ).also{
        it.created = created
        it.reference = reference
        it.modified = modified
        it.key = key
        it.status = status
        // The from and to values are converted separately; either one may be null without
        // affecting the other.
        it.from = from?.toDataModel()
        it.to = to?.toDataModel()
        it.price = price?.toDataModel()
        it.station = station?.toDataModel()
        it.energy = energy
        it.customer = customer?.toDataModel()
        it.duration = duration?.toDataModel()
    }
}

fun com.pelriria.android.core.data.model.Charge.toLocalModel(): Charge {
    return Charge().also{ local ->
        local.remoteId = remoteId
        local.reference = reference
        local.created = created
        local.modified = modified
        local.key = key
        local.status = status
        local.from = from?.toLocalModel()
        local.to = to?.toLocalModel()
        local.price = price?.toLocalModel()
        local.station = station?.toLocalModel()
        local.energy = energy
        local.customer = customer?.toLocalModel()
        local.duration = duration?.toLocalModel()
    }
}

/**
 * The constructor arguments are positional, so their order must match the data model's parameters.
 * Swapping two parameters of the same type, such as created and modified, would still compile but
 * mix up their values.
 */
private fun ChargeStation.toDataModel(): com.pelriria.android.core.data.model.ChargeStation {
    return com.pelriria.android.core.data.model.ChargeStation(
        name, remoteId, created, modified
    )
}

private fun com.pelriria.android.core.data.model.ChargeStation.toLocalModel(): ChargeStation {
    return ChargeStation().also{
        it.name = name
        it.created = created
        it.modified = modified
        it.remoteId = remoteId
    }
}

/**
 * Output has one converted charge per input element, in the same order.
 */
fun List<Charge>.toDataModel(): List<com.pelriria.android.core.data.model.Charge> {
    return map{ it.toDataModel() }
}

fun List<com.pelriria.android.core.data.model.Charge>.toLocalModel(): List<Charge> {
    return map { it.toLocalModel() }
}
