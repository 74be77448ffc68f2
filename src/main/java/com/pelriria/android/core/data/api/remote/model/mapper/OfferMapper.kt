/*
 * Converts offers both ways between the remote and data-layer models, with the nested price
 * converted through its own mapper.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.Offer

fun Offer.toDataModel(): com.pelriria.android.core.data.model.Offer {
    val data = com.pelriria.android.core.data.model.Offer(remoteId = remoteId)

    data.description = description
    // A null price stays null instead of being mapped.
    data.price = price?.toDataModel()
    data.name = name
    data.created = created
    data.modified = modified
    data.country = country

    return data
}

fun com.pelriria.android.core.data.model.Offer.toRemoteModel(): Offer {
    // Arguments are positional, so this order must match the remote Offer constructor; remoteId is
    // passed as its string form.
    return Offer(
        remoteId.toString(),
        created,
        modified,
        name,
        description,
        price?.toRemoteModel(),
        country
    )
}
