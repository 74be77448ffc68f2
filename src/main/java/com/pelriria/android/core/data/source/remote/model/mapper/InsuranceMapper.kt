package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.Insurance

/**
 * Permet de convertir un modèle [Insurance] provenant du Remote
 * et le convertir en modèle DataModel [Insurance]
 */
fun com.pelriria.android.core.data.source.remote.model.Insurance.toDataModel() = Insurance(
    agreement = this.agreement?.toDataModel(),
    code = this.code,
    deposit = this.deposit?.toDataModel(),
    description = this.description,
    name = this.name,
    options = this.options.toDataModel(),
    phoneNumber = this.phoneNumber,
    picture = this.picture?.toDataModel(),
    policyNumber = this.policyNumber,
    quantity = this.quantity ?: 0,
    roadAssistance = this.roadAssistance
)

/**
 * Permet de convertir un modèle [Insurance] data model
 * et le convertir en modèle remote onRemote model [Insurance]
 */
fun Insurance.toRemoteModel() = com.pelriria.android.core.data.source.remote.model.Insurance().apply {
    // Builds an empty remote Insurance and then sets each field, so a field left out here would
    // keep its default.
    this.agreement = this@toRemoteModel.agreement?.toRemoteModel()
    this.code = this@toRemoteModel.code
    this.deposit = this@toRemoteModel.deposit?.toRemoteModel()
    this.description = this@toRemoteModel.description
    this.name = this@toRemoteModel.name
    // options is mapped with no null guard, while agreement, deposit and picture stay null when
    // absent.
    this.options = this@toRemoteModel.options.toRemoteModel()
    this.phoneNumber = this@toRemoteModel.phoneNumber
    this.picture = this@toRemoteModel.picture?.toRemoteModel()
    this.policyNumber = this@toRemoteModel.policyNumber
    // A missing remote quantity is read as 0 by toDataModel, so after a round trip it comes back
    // as 0 rather than null.
    this.quantity = this@toRemoteModel.quantity
    this.roadAssistance = this@toRemoteModel.roadAssistance
}

/**
 * Extension de conversion du modèle REMOTE de [List] de [com.pelriria.android.core.data.source.remote.model.Insurance] vers le modèle de [List]  de [Insurance]
 */
fun List<com.pelriria.android.core.data.source.remote.model.Insurance>.toDataModel(): List<Insurance> {
    return map { it.toDataModel() }
}

/**
 * Extension de conversion du modèle DataModel de [List]  de [Insurance] vers le modèle de [List] de [com.pelriria.android.core.data.source.remote.model.Insurance]
 */
fun List<Insurance>.toRemoteModel(): List<com.pelriria.android.core.data.source.remote.model.Insurance> {
    return map { it.toRemoteModel() }
}
