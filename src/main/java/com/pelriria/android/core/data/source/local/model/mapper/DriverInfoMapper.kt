/*
 * Converts driver info between the local storage model and the data model in both directions.
 * Nested objects such as idCard, address, proofOfAddress and insuranceStateOfInformation go
 * through their own mappers and stay null when they are missing. Plain fields such as birthDate,
 * origin, created and modified are copied unchanged.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.model.DriverInfo
import com.pelriria.android.core.data.source.local.model.DriverInfo as DriverInfoEnt

/**
 * remoteId is passed to the constructor instead of being set in the also block, so it is in place
 * before any other field is copied.
 */
fun DriverInfoEnt.toDataModel(): DriverInfo = DriverInfo(remoteId = remoteId).also { dest ->
        dest.idCard = idCard?.toDataModel()
        dest.license = license?.toDataModel()
        dest.picture = picture?.toDataModel()
        dest.status = status
        dest.barcode = barcode
        dest.taxCode = taxCode
        dest.address = address?.toDataModel()
        dest.email = email
        dest.firstName = firstName
        dest.language = language
        dest.lastName = lastName
        dest.company = company?.toDataModel()
        dest.phoneNumber = phoneNumber
        dest.birthDate = birthDate
        dest.phoneNumberVerification = phoneNumberVerification?.toDataModel()
        dest.created = created
        dest.modified = modified
        dest.proofOfAddress = proofOfAddress?.toDataModel()
        dest.insuranceStateOfInformation = insuranceStateOfInformation?.toDataModel()
        dest.origin = origin
}

/**
 * Unlike the reverse direction, remoteId is assigned after construction, along with the other
 * fields.
 */
fun DriverInfo.toLocalModel() : DriverInfoEnt = DriverInfoEnt().also { dest ->
    dest.idCard = idCard?.toLocalModel()
    dest.license = license?.toLocalModel()
    dest.picture = picture?.toLocalModel()
    dest.status = status
    dest.barcode = barcode
    dest.taxCode = taxCode
    dest.address = address?.toLocalModel()
    dest.email = email
    dest.firstName = firstName
    dest.language = language
    dest.lastName = lastName
    dest.company = company?.toLocalModel()
    dest.birthDate = birthDate
    dest.phoneNumber = phoneNumber
    dest.phoneNumberVerification = phoneNumberVerification?.toLocalModel()
    dest.created = created
    dest.modified = modified
    dest.remoteId = remoteId
    dest.proofOfAddress = proofOfAddress?.toLocalModel()
    dest.insuranceStateOfInformation = insuranceStateOfInformation?.toLocalModel()
    dest.origin = origin
}
