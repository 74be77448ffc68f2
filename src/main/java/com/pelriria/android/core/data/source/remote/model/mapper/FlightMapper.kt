package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.Flight

/**
 * Permet de convertir un modèle [Flight] provenant du Remote
 * et le convertir en modèle DataModel [Flight]
 */
fun com.pelriria.android.core.data.source.remote.model.Flight.toDataModel(): Flight {
    // Arguments are positional, so their order must match the Flight constructor. airline is
    // converted directly, with no null guard.
    return Flight(
        this.airline.toDataModel(),
        this.number,
        this.code,
        this.from,
        this.to,
        this.date
    )
}

/**
 * Permet de convertir un modèle [Flight] data model
 * et le convertir en modèle remote onRemote model [Flight]
 */
fun Flight.toRemoteModel(): com.pelriria.android.core.data.source.remote.model.Flight {
    // Uses the same positional order as toDataModel, so the two conversions stay symmetric.
    return com.pelriria.android.core.data.source.remote.model.Flight(
        this.airline.toRemoteModel(),
        this.number,
        this.code,
        this.from,
        this.to,
        this.date
    )
}

/**
 * Extension de conversion du modèle REMOTE de [List] de [com.pelriria.android.core.data.source.remote.model.Flight] vers le modèle de [List]  de [Flight]
 */
fun List<com.pelriria.android.core.data.source.remote.model.Flight>.toDataModel(): List<Flight> {
    // Produces one Flight per input, in the same order.
    return map { it.toDataModel() }
}

/**
 * Extension de conversion du modèle DataModel de [List]  de [Flight] vers le modèle de [List] de [com.pelriria.android.core.data.source.remote.model.Flight]
 */
fun List<Flight>.toRemoteModel(): List<com.pelriria.android.core.data.source.remote.model.Flight> {
    // Produces one remote Flight per input, in the same order.
    return map { it.toRemoteModel() }
}
