/*
 * Converts a user identity between its local storage form and its data form, one function per
 * direction. Scalar fields are copied as they are, while the nested address, company and phone
 * number verification go through their own mapper extensions, and a null nested object stays null.
 * Each call builds a new object.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.UserIdentity

fun UserIdentity.toDataModel() : com.pelriria.android.core.data.model.UserIdentity {
    // The receiver gets a name because inside apply, this is the new object being filled.
    val entity = this
    return com.pelriria.android.core.data.model.UserIdentity().apply {
        address = entity.address?.toDataModel()
        code = entity.code
        company = entity.company?.toDataModel()
        email = entity.email
        firstName = entity.firstName
        language = entity.language
        lastName = entity.lastName
        phoneNumber = entity.phoneNumber
        phoneNumberVerification = entity.phoneNumberVerification?.toDataModel()
    }
}

fun com.pelriria.android.core.data.model.UserIdentity.toLocalModel() : UserIdentity {
    val model = this
    return UserIdentity().apply {
        address = model.address?.toLocalModel()
        code = model.code
        company = model.company?.toLocalModel()
        email = model.email
        firstName = model.firstName
        language = model.language
        lastName = model.lastName
        phoneNumber = model.phoneNumber
        phoneNumberVerification = model.phoneNumberVerification?.toLocalModel()
    }
}
