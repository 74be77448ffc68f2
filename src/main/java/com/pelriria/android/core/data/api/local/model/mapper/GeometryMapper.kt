/*
 * Converts geometry, singly or as lists, between the local and data models, passing coordinates
 * and type through unchanged.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.Geometry

fun Geometry.toDataModel() = com.pelriria.android.core.data.model.Geometry().also {
    it.coordinates = this.coordinates
    it.type = this.type
}

fun com.pelriria.android.core.data.model.Geometry.toLocalModel() = Geometry().also {
    it.coordinates = this.coordinates
    it.type = this.type
}

/**
 * The list forms keep order and size, and an empty list maps to an empty list.
 */
fun List<Geometry>.toDataModel() = map { it.toDataModel() }

fun List<com.pelriria.android.core.data.model.Geometry>.toLocalModel() = map { it.toLocalModel() }
