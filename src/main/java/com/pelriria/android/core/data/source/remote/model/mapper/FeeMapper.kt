package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.Fee

/**
 * Permet de convertir un modèle [Fee] provenant du Remote
 * et le convertir en modèle DataModel [Fee]
 */
fun com.pelriria.android.core.data.source.remote.model.Fee.toDataModel() = Fee(
    price = this.unitPrice?.toDataModel(),
    total = this.total?.toDataModel(),
    name = this.name,
    quantity = this.quantity
)

/**
 * Permet de convertir un modèle [Fee] data model
 * et le convertir en modèle remote onRemote model [Fee]
 */
fun Fee.toRemoteModel() = com.pelriria.android.core.data.source.remote.model.Fee(
    unitPrice = this.price?.toRemoteModel(),
    total = this.total?.toRemoteModel(),
    name = this.name,
    quantity = this.quantity
)

/**
 * Extension de conversion du modèle REMOTE de [List] de [com.pelriria.android.core.data.source.remote.model.Fee] vers le modèle de [List]  de [Fee]
 */
fun List<com.pelriria.android.core.data.source.remote.model.Fee>.toDataModel(): List<Fee> {
    // Keeps the order and size of the input, so an empty list gives an empty list. Each unitPrice
    // becomes price, and a null one stays null.
    return map { it.toDataModel() }
}

/**
 * Extension de conversion du modèle DataModel de [List]  de [Fee] vers le modèle de [List] de [com.pelriria.android.core.data.source.remote.model.Fee]
 */
fun List<Fee>.toRemoteModel(): List<com.pelriria.android.core.data.source.remote.model.Fee> {
    // Inverse of the list mapping above: price goes back into unitPrice, with order and size kept.
    return map { it.toRemoteModel() }
}
