/*
 * Converts taxes between the remote and data models, one at a time or over a list, building a new
 * object each time and copying the name and nested total.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.Tax

fun com.pelriria.android.core.data.source.remote.model.Tax.toDataModel(): Tax =
    Tax().apply {
        name = this@toDataModel.name
        // A null total stays null; otherwise the total goes through its own toDataModel.
        total = this@toDataModel.total?.toDataModel()
    }

fun Tax.toRemoteModel(): com.pelriria.android.core.data.source.remote.model.Tax =
    com.pelriria.android.core.data.source.remote.model.Tax().apply {
        name = this@toRemoteModel.name
        total = this@toRemoteModel.total?.toRemoteModel()
    }

fun List<com.pelriria.android.core.data.source.remote.model.Tax>.toDataModel(): List<Tax> =
    map { it.toDataModel() }

fun List<Tax>.toRemoteModel(): List<com.pelriria.android.core.data.source.remote.model.Tax> =
    map { it.toRemoteModel() }
