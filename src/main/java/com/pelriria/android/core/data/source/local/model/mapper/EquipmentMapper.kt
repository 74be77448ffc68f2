/*
 * Converts equipment items between the local and data models, one at a time or as whole lists.
 * Reading from storage turns a missing highlight into false. Writing back copies highlight, name
 * and the converted picture as they are.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.Equipment

fun Equipment.toDataModel(): com.pelriria.android.core.data.model.Equipment =
        com.pelriria.android.core.data.model.Equipment().also { dest ->
            // Missing value means not highlighted
            dest.highlight = highlight ?: false
            dest.name = name
            dest.picture = picture?.toDataModel()
        }

fun com.pelriria.android.core.data.model.Equipment.toLocalModel() = Equipment().also { dest ->
    dest.highlight = highlight
    dest.name = name
    dest.picture = picture?.toLocalModel()

}

/**
 * Order and size are kept, so an empty list maps to an empty list.
 */
fun List<Equipment>.toDataModel(): List<com.pelriria.android.core.data.model.Equipment> = map { it.toDataModel() }

fun List<com.pelriria.android.core.data.model.Equipment>.toLocalModel(): List<Equipment> = map { it.toLocalModel() }
