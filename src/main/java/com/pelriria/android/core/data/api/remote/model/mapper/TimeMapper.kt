/*
 * Copies a time's unit and value between the remote API model and the data model in both
 * directions, with no conversion of either field.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.Time

fun Time.toDataModel(): com.pelriria.android.core.data.model.Time {
    return com.pelriria.android.core.data.model.Time().also {
        it.unit = unit
        it.value = value
    }
}

fun com.pelriria.android.core.data.model.Time.toRemoteModel(): Time {
    return Time().also {
        it.unit = unit
        it.value = value
    }
}
