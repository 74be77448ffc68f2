/*
 * Converts a user identity between the local storage and data-layer models, field for field in
 * both directions. Text fields are assigned directly, while address, company and phone-number
 * verification go through their own converters.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.UserIdentity

internal fun UserIdentity.toDataModel() = com.pelriria.android.core.data.model.UserIdentity().also { dataModel ->
    dataModel.address = address?.toDataModel()
    dataModel.code = code
    dataModel.company = company?.toDataModel()
    dataModel.email = email
    dataModel.firstName = firstName
    dataModel.language = language
    dataModel.lastName = lastName
    dataModel.phoneNumber = phoneNumber
    dataModel.phoneNumberVerification = phoneNumberVerification?.toDataModel()
}

internal fun com.pelriria.android.core.data.model.UserIdentity.toLocalModel() = UserIdentity().also { localModel ->
    localModel.address = address?.toLocalModel()
    localModel.code = code
    localModel.company = company?.toLocalModel()
    localModel.email = email
    localModel.firstName = firstName
    localModel.language = language
    localModel.lastName = lastName
    localModel.phoneNumber = phoneNumber
    localModel.phoneNumberVerification = phoneNumberVerification?.toLocalModel()
}
