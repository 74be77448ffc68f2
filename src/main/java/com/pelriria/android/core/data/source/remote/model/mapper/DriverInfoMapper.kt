/*
 * Converts driver info between the remote and data models, along with a smaller record that
 * carries only proof of address, insurance information and origin. Each converter builds a new
 * target object and assigns its fields one at a time. Nested documents are mapped through their
 * own extensions, and a null nested value stays null. Both directions copy the same fields, so a
 * new field has to be added to both converters to survive a round trip.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.DriverInfoForCodDataModel
import com.pelriria.android.core.data.source.remote.model.DriverInfo
import com.pelriria.android.core.data.source.remote.model.DriverInfoForCodRemoteModel

/**
 * The data model receives remoteId through its constructor, so the id is supplied at creation
 * rather than assigned with the other fields.
 */
fun DriverInfo.toDataModel() = com.pelriria.android.core.data.model.DriverInfo(remoteId = this.remoteId).also {
    it.idCard = idCard?.toDataModel()
    it.license = license?.toDataModel()
    it.picture = picture?.toDataModel()
    it.status = this.status
    it.taxCode = this.taxCode
    it.address = address?.toDataModel()
    it.email = this.email
    it.firstName = this.firstName
    it.language = this.language
    it.lastName = this.lastName
    it.company = company?.toDataModel()
    it.phoneNumber = this.phoneNumber
    it.birthDate = this.birthDate
    it.phoneNumberVerification = this.phoneNumberVerification?.toDataModel()
    it.created = this.created
    it.modified = this.modified
    it.proofOfAddress = this.proofOfAddress?.toDataModel()
    it.insuranceStateOfInformation = this.insuranceStateOfInformation?.toDataModel()
    it.origin = this.origin
}

/**
 * The remote model is built empty and gets remoteId as an ordinary field assignment after
 * construction.
 */
fun com.pelriria.android.core.data.model.DriverInfo.toRemoteModel() = DriverInfo().also {
    it.idCard = idCard?.toRemoteModel()
    it.license = license?.toRemoteModel()
    it.picture = picture?.toRemoteModel()
    it.status = this.status
    it.taxCode = this.taxCode
    it.address = address?.toRemoteModel()
    it.email = this.email
    it.firstName = this.firstName
    it.language = this.language
    it.lastName = this.lastName
    it.company = company?.toRemoteModel()
    it.birthDate = this.birthDate
    it.phoneNumber = this.phoneNumber
    it.phoneNumberVerification = this.phoneNumberVerification?.toRemoteModel()
    it.created = this.created
    it.modified = this.modified
    it.remoteId = this.remoteId
    it.proofOfAddress = this.proofOfAddress?.toRemoteModel()
    it.insuranceStateOfInformation = this.insuranceStateOfInformation?.toRemoteModel()
    it.origin = this.origin
}

/**
 * Only these three fields are copied, and a null document stays null.
 */
fun DriverInfoForCodRemoteModel.toDataModel() = DriverInfoForCodDataModel().also {
    it.proofOfAddress = this.proofOfAddress?.toDataModel()
    it.insuranceStateOfInformation = this.insuranceStateOfInformation?.toDataModel()
    it.origin = this.origin
}

fun DriverInfoForCodDataModel.toRemoteModel() = DriverInfoForCodRemoteModel().also {
    it.proofOfAddress = this.proofOfAddress?.toRemoteModel()
    it.insuranceStateOfInformation = this.insuranceStateOfInformation?.toRemoteModel()
    it.origin = this.origin
}
