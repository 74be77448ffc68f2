/*
 * Maps an Offer between its data and local forms, copying plain fields directly and sending price
 * through its own nested mapper. The remote id becomes text on the way in and goes to the
 * constructor on the way out.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.model.Offer

fun Offer.toLocalModel(): com.pelriria.android.core.data.source.local.model.Offer {
    return com.pelriria.android.core.data.source.local.model.Offer().apply {
        created = this@toLocalModel.created
        description = this@toLocalModel.description
        modified = this@toLocalModel.modified
        name = this@toLocalModel.name
        // Price is converted only when present; a null price stays null.
        price = this@toLocalModel.price?.toLocalModel()
        // The string template stores the remote id as text whatever its source type.
        remoteId = "${this@toLocalModel.remoteId}"
        country = this@toLocalModel.country
    }
}

fun com.pelriria.android.core.data.source.local.model.Offer.toDataModel(): Offer {
    // remoteId goes through the constructor and is not assigned again inside apply.
    return Offer(remoteId = this.remoteId).apply {
        created = this@toDataModel.created
        description = this@toDataModel.description
        modified = this@toDataModel.modified
        name = this@toDataModel.name
        price = this@toDataModel.price?.toDataModel()
        country = this@toDataModel.country
    }
}
