/*
 * Converts a date between remote and data forms, creating a new object and copying its timezone
 * and value unchanged in each direction.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.source.remote.model.Date

/**
 * Date mappers.
 */

fun Date.toDataModel(): com.pelriria.android.core.data.model.Date {
    val model = com.pelriria.android.core.data.model.Date()

    model.timezone = timezone
    model.value = value

    return model
}

fun com.pelriria.android.core.data.model.Date.toRemoteModel(): Date {
    val model = Date()

    model.timezone = timezone
    model.value = value

    return model
}
