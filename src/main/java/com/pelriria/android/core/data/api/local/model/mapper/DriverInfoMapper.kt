/*
 * Converts a driver record between the local model and the data model, in both directions. Nested
 * parts (ID card, licence, picture, address, company and phone verification) go through their own
 * converters, and a null part stays null. Plain fields are assigned unchanged.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.DriverInfo

/**
 * The data model takes the remote id in its constructor, so it is passed there. The other fields
 * are filled in afterwards by also.
 */
fun DriverInfo.toDataModel() = com.pelriria.android.core.data.model.DriverInfo(
    remoteId = remoteId
).also {
    it.idCard = this.idCard?.toDataModel()
    it.license = this.license?.toDataModel()
    it.picture = this.picture?.toDataModel()
    it.status = this.status
    it.barcode = this.barcode
    it.taxCode = this.taxCode
    it.address = this.address?.toDataModel()
    it.email = this.email
    it.firstName = this.firstName
    it.language = this.language
    it.lastName = this.lastName
    it.company = this.company?.toDataModel()
    it.phoneNumber = this.phoneNumber
    it.birthDate = this.birthDate
    it.phoneNumberVerification = this.phoneNumberVerification?.toDataModel() ?: null
    it.created = this.created
    it.modified = this.modified
}

/**
 * The local model is built empty, and its remote id is set along with the other fields.
 */
fun com.pelriria.android.core.data.model.DriverInfo.toLocalModel() = DriverInfo().also {
    it.idCard = this.idCard?.toLocalModel()
    it.license = this.license?.toLocalModel()
    it.picture = this.picture?.toLocalModel()
    it.status = this.status
    it.barcode = this.barcode
    it.taxCode = this.taxCode
    it.address = this.address?.toLocalModel()
    it.email = this.email
    it.firstName = this.firstName
    it.language = this.language
    it.lastName = this.lastName
    it.company = this.company?.toLocalModel()
    it.birthDate = this.birthDate
    it.phoneNumber = this.phoneNumber
    it.phoneNumberVerification = this.phoneNumberVerification?.toLocalModel() ?: null
    it.created = this.created
    it.modified = this.modified
    it.remoteId = this.remoteId
}
