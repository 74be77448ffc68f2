/*
 * Converts terms entries between the local storage and data-layer models, singly or as lists, and
 * converts the attachment with its own mapper.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.Terms

internal fun Terms.toDataModel() = com.pelriria.android.core.data.model.Terms().also { dataModel ->
    dataModel.required = required ?: false
    dataModel.checked = checked ?: false
    dataModel.label = label
    dataModel.code = code
    dataModel.attachment = attachment?.toDataModel()
}

internal fun com.pelriria.android.core.data.model.Terms.toLocalModel() = Terms().also { localModel ->
    localModel.required = required
    localModel.checked = checked
    localModel.label = label
    localModel.code = code
    localModel.attachment = attachment?.toLocalModel()
}

internal fun List<Terms>.toDataModel() = map { localModel -> localModel.toDataModel() }

internal fun List<com.pelriria.android.core.data.model.Terms>.toLocalModel() = map { dataModel -> dataModel.toLocalModel() }
