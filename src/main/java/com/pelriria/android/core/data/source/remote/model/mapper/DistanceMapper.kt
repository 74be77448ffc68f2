/*
 * Converts a distance between remote and data forms, building a new object and copying its unit
 * and value unchanged both ways.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.source.remote.model.Distance

fun Distance.toDataModel(): com.pelriria.android.core.data.model.Distance {
    val model = com.pelriria.android.core.data.model.Distance()

    model.unit = unit
    model.value = value

    return model
}

fun com.pelriria.android.core.data.model.Distance.toRemoteModel(): Distance {
    val model = Distance()

    model.unit = unit
    model.value = value

    return model
}
