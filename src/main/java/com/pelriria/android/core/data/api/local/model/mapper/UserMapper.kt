/*
 * Converts a user between its local storage form and its data form. Scalars, permissions and
 * timestamps are copied as they are. Address and company go through their own mappers and stay
 * null when absent. The data model takes the remote id as a constructor argument, so each
 * direction sets that id in its own way.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.model.User
import com.pelriria.android.core.data.api.local.model.User as UserRem

fun UserRem.toDataModel(): User = User(remoteId = remoteId).apply {
    address = this@toDataModel.address?.toDataModel()
    code = this@toDataModel.code
    company = this@toDataModel.company?.toDataModel()
    country = this@toDataModel.country
    email = this@toDataModel.email
    firstName = this@toDataModel.firstName
    language = this@toDataModel.language
    lastName = this@toDataModel.lastName
    phoneNumber = this@toDataModel.phoneNumber
    permissions = this@toDataModel.permissions
    created = this@toDataModel.created
    modified = this@toDataModel.modified
}

fun User.toLocalModel(): UserRem = UserRem().apply {
    address = this@toLocalModel.address?.toLocalModel()
    code = this@toLocalModel.code
    company = this@toLocalModel.company?.toLocalModel()
    country = this@toLocalModel.country
    email = this@toLocalModel.email
    firstName = this@toLocalModel.firstName
    language = this@toLocalModel.language
    lastName = this@toLocalModel.lastName
    phoneNumber = this@toLocalModel.phoneNumber
    permissions = this@toLocalModel.permissions
    // The remote id is turned into text with toString, while the other direction passes the local
    // value straight to the User constructor.
    remoteId = this@toLocalModel.remoteId.toString()
    created = this@toLocalModel.created
    modified = this@toLocalModel.modified
}
