/*
 * Converts tax entries between the local storage model and the data-layer model, singly or as
 * lists, and hands the total to its own converter.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.Tax

internal fun Tax.toDataModel() = com.pelriria.android.core.data.model.Tax().also { dataModel ->
    dataModel.name = name
    // A missing total stays null and is not converted.
    dataModel.total = total?.toDataModel()
}

internal fun com.pelriria.android.core.data.model.Tax.toLocalModel() = Tax().also { localModel ->
    localModel.name = name
    localModel.total = total?.toLocalModel()
}

internal fun List<Tax>.toDataModel() = map { localModel -> localModel.toDataModel() }

internal fun List<com.pelriria.android.core.data.model.Tax>.toLocalModel() = map { dataModel -> dataModel.toLocalModel() }
