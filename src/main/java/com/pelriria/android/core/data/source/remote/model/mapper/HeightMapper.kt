package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.Height

/**
 * Permet de convertir un modèle [Height] provenant du Remote
 * et le convertir en modèle DataModel [Height]
 */
fun com.pelriria.android.core.data.source.remote.model.Height.toDataModel(): Height =
    Height().apply {
        // Unit and value are copied unchanged, with no unit conversion.
        this.unit = this@toDataModel.unit
        this.value = this@toDataModel.value
    }

/**
 * Permet de convertir un modèle [Height] data model
 * et le convertir en modèle remote onRemote model [Height]
 */
fun Height.toRemoteModel(): com.pelriria.android.core.data.source.remote.model.Height =
    com.pelriria.android.core.data.source.remote.model.Height().apply {
        // Mirrors toDataModel field for field.
        this.unit = this@toRemoteModel.unit
        this.value = this@toRemoteModel.value
    }
