/*
 * Maps terms between the remote and data models, one at a time or over a list, building a fresh
 * object each call and converting the nested attachment through its own mapper.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.Terms

fun com.pelriria.android.core.data.source.remote.model.Terms.toDataModel(): Terms =
    Terms().apply {
        // A missing remote flag is stored as false, so a remote null comes back as false after a
        // round trip through toRemoteModel below.
        required = this@toDataModel.required ?: false
        checked = this@toDataModel.checked ?: false
        label = this@toDataModel.label
        code = this@toDataModel.code
        // The attachment stays null when the source has none.
        attachment = this@toDataModel.attachment?.toDataModel()
    }

fun Terms.toRemoteModel(): com.pelriria.android.core.data.source.remote.model.Terms =
    com.pelriria.android.core.data.source.remote.model.Terms().apply {
        required = this@toRemoteModel.required
        checked = this@toRemoteModel.checked
        label = this@toRemoteModel.label
        code = this@toRemoteModel.code
        attachment = this@toRemoteModel.attachment?.toRemoteModel()
    }

fun List<com.pelriria.android.core.data.source.remote.model.Terms>.toDataModel(): List<Terms> =
    map { it.toDataModel() }

fun List<Terms>.toRemoteModel(): List<com.pelriria.android.core.data.source.remote.model.Terms> =
    map { it.toRemoteModel() }
