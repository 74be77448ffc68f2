/*
 * Converts a user identity between the remote and data models, building a new object each time,
 * copying plain fields directly and sending the nested address, company and phone verification
 * through their own mappers.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.UserIdentity

fun com.pelriria.android.core.data.source.remote.model.UserIdentity.toDataModel(): UserIdentity =
    UserIdentity().apply {
        // Each nested part stays null when the source has none.
        address = this@toDataModel.address?.toDataModel()
        code = this@toDataModel.code
        company = this@toDataModel.company?.toDataModel()
        email = this@toDataModel.email
        firstName = this@toDataModel.firstName
        language = this@toDataModel.language
        lastName = this@toDataModel.lastName
        phoneNumber = this@toDataModel.phoneNumber
        phoneNumberVerification = this@toDataModel.phoneNumberVerification?.toDataModel()
        parisWhitelist = this@toDataModel.parisWhitelist
    }

/**
 * Every field is copied back except parisWhitelist, so that value does not reach the remote object
 * from a data-to-remote conversion.
 */
fun UserIdentity.toRemoteModel(): com.pelriria.android.core.data.source.remote.model.UserIdentity =
    com.pelriria.android.core.data.source.remote.model.UserIdentity().apply {
        address = this@toRemoteModel.address?.toRemoteModel()
        code = this@toRemoteModel.code
        company = this@toRemoteModel.company?.toRemoteModel()
        email = this@toRemoteModel.email
        firstName = this@toRemoteModel.firstName
        language = this@toRemoteModel.language
        lastName = this@toRemoteModel.lastName
        phoneNumber = this@toRemoteModel.phoneNumber
        phoneNumberVerification = this@toRemoteModel.phoneNumberVerification?.toRemoteModel()
    }
