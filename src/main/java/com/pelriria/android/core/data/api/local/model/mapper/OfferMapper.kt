/*
 * Converts Offer between local and data models; a null price stays null.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.Offer

fun Offer.toDataModel() = com.pelriria.android.core.data.model.Offer(remoteId = remoteId).also {
    it.description = description
    it.price = price?.toDataModel()
    it.name = name
    it.created = created
    it.modified = modified
    it.country = country
}

fun com.pelriria.android.core.data.model.Offer.toLocalModel() = Offer().also {
    it.description = description
    it.price = price?.toLocalModel()
    it.name = name
    it.created = created
    it.modified = modified
    // The local model keeps remoteId as a string, while the data model receives it through its
    // constructor.
    it.remoteId = remoteId.toString()
    it.country = country
}
