/*
 * Converts zones between the local storage and data-layer models, singly or as lists.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.Zone

internal fun Zone.toDataModel() = com.pelriria.android.core.data.model.Zone().also { dataModel ->
    geometry?.toDataModel()?.let { list -> dataModel.geometry = ArrayList(list) }
    dataModel.label = label
    dataModel.type = type
    dataModel.zIndex = zIndex
}

internal fun com.pelriria.android.core.data.model.Zone.toLocalModel() = Zone().also { localModel ->
    geometry?.toLocalModel()?.let { list -> localModel.geometry = ArrayList(list) }
    localModel.label = label
    localModel.type = type
    localModel.zIndex = zIndex
}

internal fun List<Zone>.toDataModel() = map { localModel -> localModel.toDataModel() }

internal fun List<com.pelriria.android.core.data.model.Zone>.toLocalModel() = map { dataModel -> dataModel.toLocalModel() }
