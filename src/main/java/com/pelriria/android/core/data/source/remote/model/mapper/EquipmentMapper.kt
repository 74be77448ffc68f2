/*
 * Converts equipment entries, singly or as lists, between the remote and data models, mapping the
 * picture through its own converter.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.source.remote.model.Equipment

fun Equipment.toDataModel() = com.pelriria.android.core.data.model.Equipment().also {
    // A null highlight becomes false, while name is copied unchanged.
    it.highlight = this.highlight ?: false
    it.name = this.name
    it.picture = this.picture?.toDataModel()
}

fun com.pelriria.android.core.data.model.Equipment.toRemoteModel() = Equipment().also {
    it.highlight = this.highlight
    it.name = this.name
    it.picture = this.picture?.toRemoteModel()
}

fun List<Equipment>.toDataModel() = map { it.toDataModel() }
fun List<com.pelriria.android.core.data.model.Equipment>.toRemoteModel() = map { it.toRemoteModel() }
