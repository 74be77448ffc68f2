/*
 * Converts terms entries between the remote and data models both ways, converting the attachment
 * through its own mapper; the list forms map each element in order.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.Terms

fun Terms.toDataModel(): com.pelriria.android.core.data.model.Terms {
    return com.pelriria.android.core.data.model.Terms().also {
        // Null required and checked flags become false, so a remote null comes back from a round
        // trip as false.
        it.required = required ?: false
        it.checked = checked ?: false
        it.label = label
        it.code = code
        it.attachment = attachment?.toDataModel()
    }
}

fun com.pelriria.android.core.data.model.Terms.toRemoteModel(): Terms {
    return Terms().also {
        it.required = required
        it.checked = checked
        it.label = label
        it.code = code
        it.attachment = attachment?.toRemoteModel()
    }
}

fun List<Terms>.toDataModel(): List<com.pelriria.android.core.data.model.Terms> {
    return map { it.toDataModel() }
}

fun List<com.pelriria.android.core.data.model.Terms>.toRemoteModel(): List<Terms> {
    return map { it.toRemoteModel() }
}
