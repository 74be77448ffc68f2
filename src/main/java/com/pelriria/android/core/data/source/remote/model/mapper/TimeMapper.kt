/*
 * Copies a time's unit and value between the remote and data models in both directions, building a
 * new object each time and converting neither field.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.Time

fun com.pelriria.android.core.data.source.remote.model.Time.toDataModel(): Time =
    Time().apply {
        unit = this@toDataModel.unit
        value = this@toDataModel.value
    }

fun Time.toRemoteModel(): com.pelriria.android.core.data.source.remote.model.Time =
    com.pelriria.android.core.data.source.remote.model.Time().apply {
        unit = this@toRemoteModel.unit
        value = this@toRemoteModel.value
    }
