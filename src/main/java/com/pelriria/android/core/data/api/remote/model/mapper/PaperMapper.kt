/*
 * Converts papers both ways between the remote and data-layer models. It copies country, expiry
 * and number, and converts recto and verso through their own mappers.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.Paper

fun Paper.toDataModel(): com.pelriria.android.core.data.model.Paper {
    val data = com.pelriria.android.core.data.model.Paper()

    data.country = country
    data.expiry = expiry
    data.number = number
    // Each side is mapped only when present, so a null recto or verso stays null.
    data.recto = recto?.toDataModel()
    data.verso = verso?.toDataModel()

    return data
}

fun com.pelriria.android.core.data.model.Paper.toRemoteModel(): Paper {
    val remote = Paper()

    remote.country = country
    remote.expiry = expiry
    remote.number = number
    remote.recto = recto?.toRemoteModel()
    remote.verso = verso?.toRemoteModel()

    return remote
}
