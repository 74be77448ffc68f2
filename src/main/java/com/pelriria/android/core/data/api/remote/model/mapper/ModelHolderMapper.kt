/*
 * Copies key, name and reservationId between the remote and data-layer ModelHolder in both
 * directions. Each call builds a new object and only reads from the source.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.ModelHolder

fun ModelHolder.toDataModel(): com.pelriria.android.core.data.model.ModelHolder {
    val data = com.pelriria.android.core.data.model.ModelHolder()

    data.key = key
    data.name = name
    data.reservationId = reservationId

    return data
}

fun com.pelriria.android.core.data.model.ModelHolder.toRemoteModel(): ModelHolder {
    return ModelHolder().also {
        it.key = key
        it.name = name
        it.reservationId = reservationId
    }
}
