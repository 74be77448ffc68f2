/*
 * Copies charges between the local storage model and the data model in both directions, field by
 * field. Nested values go through their own converters, and lists are mapped element by element.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.Charge
import com.pelriria.android.core.data.source.local.model.ChargeStation

/**
 * Only the listed fields are copied; statusReason, currency, locale and voucher of the data model
 * are not set here.
 */
fun Charge.toDataModel(): com.pelriria.android.core.data.model.Charge {
    return com.pelriria.android.core.data.model.Charge(remoteId = remoteId).also {
        it.created = created
        it.reference = reference
        it.modified = modified
        it.key = key
        it.status = status
        it.from = from?.toDataModel()
        it.to = to?.toDataModel()
        it.price = price?.toDataModel()
        it.station = station?.toDataModel()
        it.energy = energy
        it.customer = customer?.toDataModel()
        it.duration = duration?.toDataModel()
    }
}

/**
 * The local Charge is created empty, and remoteId is set like any other field; null nested values
 * stay null.
 */
fun com.pelriria.android.core.data.model.Charge.toLocalModel(): Charge {
    return Charge().also {
        it.remoteId = remoteId
        it.reference = reference
        it.created = created
        it.modified = modified
        it.key = key
        it.status = status
        it.from = from?.toLocalModel()
        it.to = to?.toLocalModel()
        it.price = price?.toLocalModel()
        it.station = station?.toLocalModel()
        it.energy = energy
        it.customer = customer?.toLocalModel()
        it.duration = duration?.toLocalModel()
    }
}

/**
 * The station keeps its id and timestamps here, unlike the domain mapping, which keeps only the
 * name.
 */
private fun ChargeStation.toDataModel(): com.pelriria.android.core.data.model.ChargeStation {
    return com.pelriria.android.core.data.model.ChargeStation(
        name = name,
        remoteId = remoteId,
        created = created,
        modified = modified
    )
}

private fun com.pelriria.android.core.data.model.ChargeStation.toLocalModel(): ChargeStation {
    return ChargeStation().also {
        it.name = name
        it.created = created
        it.modified = modified
        it.remoteId = remoteId
    }
}

/**
 * An empty list maps to an empty list, and element order is kept.
 */
fun List<Charge>.toDataModel(): List<com.pelriria.android.core.data.model.Charge> {
    return map { it.toDataModel() }
}

fun List<com.pelriria.android.core.data.model.Charge>.toLocalModel(): List<Charge> {
    return map { it.toLocalModel() }
}
