/*
 * Converts a user identity between the remote API model and the data model in both directions.
 * Names, code, email, language and phone number are copied as they are, while address, company and
 * phone number verification go through their own mappers.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.UserIdentity

fun UserIdentity.toDataModel(): com.pelriria.android.core.data.model.UserIdentity {
    return com.pelriria.android.core.data.model.UserIdentity().also {
        // Each nested object that is null stays null rather than being built empty.
        it.address = address?.toDataModel()
        it.code = code
        it.company = company?.toDataModel()
        it.email = email
        it.firstName = firstName
        it.language = language
        it.lastName = lastName
        it.phoneNumber = phoneNumber
        it.phoneNumberVerification = phoneNumberVerification?.toDataModel()
    }
}

fun com.pelriria.android.core.data.model.UserIdentity.toRemoteModel(): UserIdentity {
    return UserIdentity().also {
        it.address = address?.toRemoteModel()
        it.code = code
        it.company = company?.toRemoteModel()
        it.email = email
        it.firstName = firstName
        it.language = language
        it.lastName = lastName
        it.phoneNumber = phoneNumber
        it.phoneNumberVerification = phoneNumberVerification?.toRemoteModel()
    }
}
