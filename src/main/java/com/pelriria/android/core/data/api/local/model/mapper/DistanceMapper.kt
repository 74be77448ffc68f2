/*
 * Copies a distance's unit and value between the local and data models, returning a new object in
 * each direction.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.model.Distance
import com.pelriria.android.core.data.api.local.model.Distance as LDistance

fun LDistance.toDataModel(): Distance {
    return Distance().also {
        it.unit = unit
        it.value = value
    }
}

fun Distance.toLocalModel(): LDistance {
    return LDistance().also {
        it.unit = unit
        it.value = value
    }
}
