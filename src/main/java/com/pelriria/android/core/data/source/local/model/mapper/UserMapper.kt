/*
 * Converts a user between the local storage and data-layer models in both directions, copying
 * profile, permission and timestamp fields and sending address and company through their own
 * converters.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.User

/**
 * The data model takes remoteId through its constructor, so it is set before the block assigns the
 * remaining fields.
 */
internal fun User.toDataModel() = com.pelriria.android.core.data.model.User(remoteId = remoteId).also { dataModel ->
    dataModel.address = address?.toDataModel()
    dataModel.code = code
    dataModel.company = company?.toDataModel()
    dataModel.country = country
    dataModel.email = email
    dataModel.firstName = firstName
    dataModel.language = language
    dataModel.lastName = lastName
    dataModel.phoneNumber = phoneNumber
    dataModel.permissions = permissions
    dataModel.created = created
    dataModel.modified = modified
}

internal fun com.pelriria.android.core.data.model.User.toLocalModel() = User().also { localModel ->
    localModel.address = address?.toLocalModel()
    localModel.code = code
    localModel.company = company?.toLocalModel()
    localModel.country = country
    localModel.email = email
    localModel.firstName = firstName
    localModel.language = language
    localModel.lastName = lastName
    localModel.phoneNumber = phoneNumber
    localModel.permissions = permissions
    // The local model keeps remoteId as its string form.
    localModel.remoteId = remoteId.toString()
    localModel.created = created
    localModel.modified = modified
}
