/*
 * Copies key, name and reservationId between the remote and data ModelHolder, in both directions,
 * each time filling a newly constructed object.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.source.remote.model.ModelHolder

fun ModelHolder.toDataModel() =
    com.pelriria.android.core.data.model.ModelHolder().apply {
        key = this@toDataModel.key
        name = this@toDataModel.name
        reservationId = this@toDataModel.reservationId
    }

/**
 * Inverse of toDataModel, so a round trip keeps all three copied fields.
 */
fun com.pelriria.android.core.data.model.ModelHolder.toRemoteModel() =
    ModelHolder().apply {
        key = this@toRemoteModel.key
        name = this@toRemoteModel.name
        reservationId = this@toRemoteModel.reservationId
    }
