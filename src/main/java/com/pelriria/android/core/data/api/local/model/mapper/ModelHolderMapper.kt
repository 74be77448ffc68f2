/*
 * Copies key, name and reservationId between the local and data ModelHolder models in both
 * directions, creating a new object each time.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.ModelHolder

fun ModelHolder.toDataModel() = com.pelriria.android.core.data.model.ModelHolder().also {
    it.key = key
    it.name = name
    it.reservationId = reservationId
}

fun com.pelriria.android.core.data.model.ModelHolder.toLocalModel() = ModelHolder().also {
    it.key = key
    it.name = name
    it.reservationId = reservationId
}
