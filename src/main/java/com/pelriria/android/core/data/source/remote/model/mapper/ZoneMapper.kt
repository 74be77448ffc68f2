/*
 * Converts zones between the remote and data models, one at a time or over a list. The geometry
 * list is mapped through its own list mapper and placed in a new ArrayList, while the label, type
 * and zIndex are copied as they are.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.Zone
import com.pelriria.android.core.data.source.remote.model.Geometry

fun com.pelriria.android.core.data.source.remote.model.Zone.toDataModel(): Zone =
    Zone().apply {
        // Geometry is only set when present, otherwise the default is kept
        this@toDataModel.geometry?.toDataModel()?.let {
            // The mapped geometries go into a new ArrayList before being assigned, so the model
            // receives an ArrayList rather than whatever list type the geometry mapper returns.
            val list = ArrayList<com.pelriria.android.core.data.model.Geometry>()
            list.addAll(it)
            geometry = list
        }
        label = this@toDataModel.label
        type = this@toDataModel.type
        zIndex = this@toDataModel.zIndex
    }

fun Zone.toRemoteModel(): com.pelriria.android.core.data.source.remote.model.Zone =
    com.pelriria.android.core.data.source.remote.model.Zone().apply {
        // When the geometry is null, the same rule applies in this direction: the remote object's
        // default is kept.
        this@toRemoteModel.geometry?.toRemoteModel()?.let {
            val list = ArrayList<Geometry>()
            list.addAll(it)
            geometry = list
        }
        label = this@toRemoteModel.label
        type = this@toRemoteModel.type
        zIndex = this@toRemoteModel.zIndex
    }

/**
 * The output keeps the input's order and length, and an empty list maps to an empty list.
 */
fun List<com.pelriria.android.core.data.source.remote.model.Zone>.toDataModel(): List<Zone> =
    map { it.toDataModel() }

fun List<Zone>.toRemoteModel(): List<com.pelriria.android.core.data.source.remote.model.Zone> =
    map { it.toRemoteModel() }
