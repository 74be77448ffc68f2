/*
 * Converts zones, and lists of zones, between their local storage and data forms. Label, type and
 * z-index are copied. The geometry list is mapped by its own list mapper and then copied into a
 * new ArrayList.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.Geometry
import com.pelriria.android.core.data.model.Zone

fun com.pelriria.android.core.data.api.local.model.Zone.toDataModel() : Zone {
    return Zone().apply {
        // When the source geometry is null the let block is skipped, so the new Zone keeps
        // whatever geometry its constructor sets.
        this@toDataModel.geometry?.toDataModel()?.let { list ->
            geometry = arrayListOf<com.pelriria.android.core.data.model.Geometry>()
                .apply { addAll(list) }
        }
        label = this@toDataModel.label
        type = this@toDataModel.type
        zIndex = this@toDataModel.zIndex
    }
}

fun Zone.toLocalModel() : com.pelriria.android.core.data.api.local.model.Zone {
    return com.pelriria.android.core.data.api.local.model.Zone().apply {
        this@toLocalModel.geometry?.toLocalModel()?.let { list ->
            geometry = arrayListOf<Geometry>()
                .apply { addAll(list) }
        }
        label = this@toLocalModel.label
        type = this@toLocalModel.type
        zIndex = this@toLocalModel.zIndex
    }
}

/**
 * Keeps order and size, and an empty list gives an empty list.
 */
fun List<com.pelriria.android.core.data.api.local.model.Zone>.toDataModel() : List<Zone> {
    return this.map {
        it.toDataModel()
    }
}

fun List<Zone>.toLocalModel() : List<com.pelriria.android.core.data.api.local.model.Zone> {
    return this.map {
        it.toLocalModel()
    }
}
