/*
 * Copies a time's unit and value between the local storage model and the data-layer model, in
 * either direction, field by field.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.Time

internal fun Time.toDataModel() = com.pelriria.android.core.data.model.Time().also { dataModel ->
    dataModel.unit = unit
    dataModel.value = value
}

internal fun com.pelriria.android.core.data.model.Time.toLocalModel() = Time().also { localModel ->
    localModel.unit = unit
    localModel.value = value
}
