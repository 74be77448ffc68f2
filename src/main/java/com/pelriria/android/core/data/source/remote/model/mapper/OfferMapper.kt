/*
 * Maps an offer between the remote and data models and passes its price to the price mapper.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.Offer

fun com.pelriria.android.core.data.source.remote.model.Offer.toDataModel() = Offer(remoteId = this.remoteId).also {
    it.description = this.description
    it.price = this.price?.toDataModel()
    it.name = this.name
    it.created = this.created
    it.modified = this.modified
    it.country = this.country
}

/**
 * The arguments are positional and must follow the remote Offer constructor's parameter order.
 * remoteId is passed as its string form.
 */
fun Offer.toRemoteModel() = com.pelriria.android.core.data.source.remote.model.Offer(
    remoteId.toString(),
    created,
    modified,
    name,
    description,
    price?.toRemoteModel(),
    country
)
