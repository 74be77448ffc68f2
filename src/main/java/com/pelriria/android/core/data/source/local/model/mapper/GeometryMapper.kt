/*
 * Converts geometry between the local storage model and the data model by creating a fresh target
 * and copying coordinates and type across, in either direction.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.model.Geometry as CoreListedCarGeometry
import com.pelriria.android.core.data.source.local.model.Geometry as PelriRiaCoreListedCarGeometry

fun PelriRiaCoreListedCarGeometry.toDataModel(): CoreListedCarGeometry {
    val geometry = CoreListedCarGeometry()
    geometry.coordinates = coordinates
    geometry.type = type
    return geometry
}

fun CoreListedCarGeometry.toLocalModel(): PelriRiaCoreListedCarGeometry {
    val geometry = PelriRiaCoreListedCarGeometry()
    geometry.coordinates = coordinates
    geometry.type = type
    return geometry
}

/**
 * Maps each element in order, so an empty list gives an empty list and the size stays the same.
 */
fun List<PelriRiaCoreListedCarGeometry>.toDataModel(): List<CoreListedCarGeometry> = map { it.toDataModel() }

fun List<CoreListedCarGeometry>.toLocalModel(): List<PelriRiaCoreListedCarGeometry> = map { it.toLocalModel() }
