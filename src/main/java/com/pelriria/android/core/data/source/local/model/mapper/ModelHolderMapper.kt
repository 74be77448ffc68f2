/*
 * Copies the three ModelHolder fields, key, name and reservationId, between the data and local
 * forms. Each direction starts from a default instance and overwrites those fields, so any other
 * property keeps its default.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.model.ModelHolder

fun ModelHolder.toLocalModel(): com.pelriria.android.core.data.source.local.model.ModelHolder {
    val localModel = com.pelriria.android.core.data.source.local.model.ModelHolder()

    localModel.apply {
        key = this@toLocalModel.key
        name = this@toLocalModel.name
        reservationId = this@toLocalModel.reservationId
    }

    return localModel
}

fun com.pelriria.android.core.data.source.local.model.ModelHolder.toDataModel(): ModelHolder {
    // Builds a default data ModelHolder first, then assigns the three fields from the local one.
    val dataModel = ModelHolder()

    dataModel.apply {
        key = this@toDataModel.key
        name = this@toDataModel.name
        reservationId = this@toDataModel.reservationId
    }

    return dataModel
}
