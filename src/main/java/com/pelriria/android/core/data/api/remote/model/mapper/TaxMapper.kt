/*
 * Converts tax entries between the remote API model and the data model, both ways and field by
 * field; the list forms convert each element in order.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.Tax

fun Tax.toDataModel(): com.pelriria.android.core.data.model.Tax {
    return com.pelriria.android.core.data.model.Tax().also {
        it.name = name
        // A null total stays null; otherwise its own mapper converts it.
        it.total = total?.toDataModel()
    }
}

fun com.pelriria.android.core.data.model.Tax.toRemoteModel(): Tax {
    return Tax().also {
        it.name = name
        it.total = total?.toRemoteModel()
    }
}

fun List<Tax>.toDataModel(): List<com.pelriria.android.core.data.model.Tax> {
    return map { it.toDataModel() }
}

fun List<com.pelriria.android.core.data.model.Tax>.toRemoteModel(): List<Tax> {
    return map { it.toRemoteModel() }
}
