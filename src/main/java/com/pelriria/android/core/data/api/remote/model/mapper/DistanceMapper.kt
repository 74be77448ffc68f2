/*
 * Converts a distance between the remote and data-layer models by copying its unit and value
 * unchanged into a new object, in either direction.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.Distance
import com.pelriria.android.core.data.model.Distance as DistanceImpl

fun Distance.toDataModel(): DistanceImpl {
    return DistanceImpl().also {
        it.unit = this.unit
        it.value = this.value
    }
}

fun DistanceImpl.toRemoteModel(): Distance {
    return Distance().also {
        it.unit = this.unit
        it.value = this.value
    }
}
