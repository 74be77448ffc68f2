/*
 * Converts equipment items, singly or as lists, between the local and data models. The picture
 * goes through its own converter and stays null when absent.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.Equipment

fun Equipment.toDataModel() = com.pelriria.android.core.data.model.Equipment().also {
    // A missing highlight is read as false.
    it.highlight = this.highlight ?: false
    it.name = this.name
    it.picture = this.picture?.toDataModel()
}

fun com.pelriria.android.core.data.model.Equipment.toLocalModel() = Equipment().also {
    it.highlight = this.highlight
    it.name = this.name
    it.picture = this.picture?.toLocalModel()
}

fun List<Equipment>.toDataModel() = map { it.toDataModel() }

fun List<com.pelriria.android.core.data.model.Equipment>.toLocalModel() = map { it.toLocalModel() }
