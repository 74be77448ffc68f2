package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.Geometry

/**
 * Permet de convertir un modèle [Geometry] provenant du Remote
 * et le convertir en modèle DataModel [Geometry]
 */
fun com.pelriria.android.core.data.source.remote.model.Geometry.toDataModel(): Geometry {
    // Fields are passed through unchanged, and type is not checked against coordinates.
    return Geometry(
        coordinates = this.coordinates,
        type = this.type
    )
}

/**
 * Permet de convertir un modèle [Geometry] data model
 * et le convertir en modèle remote onRemote model [Geometry]
 */
fun Geometry.toRemoteModel(): com.pelriria.android.core.data.source.remote.model.Geometry {
    // The remote Geometry is built empty and then filled, so any field not copied here keeps its
    // default.
    return com.pelriria.android.core.data.source.remote.model.Geometry().apply {
        this.coordinates = this@toRemoteModel.coordinates
        this.type = this@toRemoteModel.type
    }
}

/**
 * Extension de conversion du modèle REMOTE de [List] de [com.pelriria.android.core.data.source.remote.model.Geometry] vers le modèle de [List]  de [Geometry]
 */
fun List<com.pelriria.android.core.data.source.remote.model.Geometry>.toDataModel(): List<Geometry> {
    // Order and size of the input are kept.
    return map { it.toDataModel() }
}

/**
 * Extension de conversion du modèle DataModel de [List]  de [Geometry] vers le modèle de [List] de [com.pelriria.android.core.data.source.remote.model.Geometry]
 */
fun List<Geometry>.toRemoteModel(): List<com.pelriria.android.core.data.source.remote.model.Geometry> {
    // Order and size of the input are kept.
    return map { it.toRemoteModel() }
}
