/*
 * Converts zones between the remote and data models both ways, copying label, type and zIndex and
 * converting geometry through its mappers; the list forms map each zone in order.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.Geometry
import com.pelriria.android.core.data.api.remote.model.Zone

fun Zone.toDataModel(): com.pelriria.android.core.data.model.Zone {
    return com.pelriria.android.core.data.model.Zone().also {
        // When geometry is null nothing is assigned, so the new zone keeps whatever geometry its
        // no-argument constructor sets; otherwise the converted items are copied into a fresh
        // ArrayList.
        geometry?.toDataModel()?.let { geometry ->
            val list = arrayListOf<com.pelriria.android.core.data.model.Geometry>()

            list.addAll(geometry)
            it.geometry = list
        }
        it.label = label
        it.type = type
        it.zIndex = zIndex
    }
}

fun com.pelriria.android.core.data.model.Zone.toRemoteModel(): Zone {
    return Zone().also {
        geometry?.toRemoteModel()?.let { geometry ->
            val list = arrayListOf<Geometry>()

            list.addAll(geometry)
            it.geometry = list
        }
        it.label = label
        it.type = type
        it.zIndex = zIndex
    }
}

fun List<Zone>.toDataModel(): List<com.pelriria.android.core.data.model.Zone> {
    return map { it.toDataModel() }
}

fun List<com.pelriria.android.core.data.model.Zone>.toRemoteModel(): List<Zone> {
    return map { it.toRemoteModel() }
}
