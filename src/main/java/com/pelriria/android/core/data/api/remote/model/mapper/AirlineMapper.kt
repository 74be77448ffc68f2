/*
 * Maps airlines, singly or as lists, between remote and data models by copying code and name.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.Airline
import com.pelriria.android.core.data.model.Airline as AirlineDataModel

fun Airline.toDataModel(): AirlineDataModel {
    return AirlineDataModel(
            code = code,
            name = name
    )
}

fun AirlineDataModel.toRemoteModel(): Airline {
    return Airline(
            code = code,
            name = name
    )
}

/**
 * Keeps list order and size; an empty list maps to an empty list.
 */
fun List<Airline>.toDataModel() = map { it.toDataModel() }

fun List<AirlineDataModel>.toRemoteModel() = map { it.toRemoteModel() }
