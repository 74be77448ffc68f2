/*
 * Converts driver identities, with their device and phone number verification, between the local
 * model and the data model, singly or as lists. Each conversion creates a new target and copies
 * scalar fields directly, while each nested object goes through its own mapper and null nested
 * values stay null. Both packages declare DriverIdentity, Device and PhoneNumberVerification. The
 * imports name one side of each pair, so the other side is written with its full package name.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.Device
import com.pelriria.android.core.data.model.DriverIdentity
import com.pelriria.android.core.data.model.PhoneNumberVerification

fun List<com.pelriria.android.core.data.api.local.model.DriverIdentity>.toDataModel(): List<DriverIdentity> =
    map { it.toDataModel() }

fun com.pelriria.android.core.data.api.local.model.DriverIdentity.toDataModel(): DriverIdentity {
    return DriverIdentity().also {
        // Device and phone number verification use the mappers in this file, while idCard,
        // license, picture, address and company use the toDataModel overloads for their own types.
        it.device = device?.toDataModel()
        it.idCard = idCard?.toDataModel()
        it.license = license?.toDataModel()
        it.picture = picture?.toDataModel()
        it.status = status
        it.taxCode = taxCode
        it.address = address?.toDataModel()
        it.code = code
        it.email = email
        it.firstName = firstName
        it.country = country
        it.language = language
        it.lastName = lastName
        it.company = company?.toDataModel()
        it.phoneNumber = phoneNumber
        it.phoneNumberVerification = phoneNumberVerification?.toDataModel()
    }
}

/**
 * Here Device is the imported local type, so the receiver is local and the return type needs the
 * full data-model name.
 */
fun Device.toDataModel(): com.pelriria.android.core.data.model.Device {
    return com.pelriria.android.core.data.model.Device().also {
        it.operatingSystem = operatingSystem
        it.token = token
    }
}

fun com.pelriria.android.core.data.api.local.model.PhoneNumberVerification.toDataModel(): PhoneNumberVerification {
    return PhoneNumberVerification().also {
        it.code = code
        it.master = master
        it.status = status
    }
}

fun List<DriverIdentity>.toLocalModel(): List<com.pelriria.android.core.data.api.local.model.DriverIdentity> =
    map { it.toLocalModel() }

fun DriverIdentity.toLocalModel(): com.pelriria.android.core.data.api.local.model.DriverIdentity {
    return com.pelriria.android.core.data.api.local.model.DriverIdentity().also {
        it.device = device?.toLocalModel()
        it.idCard = idCard?.toLocalModel()
        it.license = license?.toLocalModel()
        it.picture = picture?.toLocalModel()
        it.status = status
        it.taxCode = taxCode
        it.address = address?.toLocalModel()
        it.code = code
        it.email = email
        it.firstName = firstName
        it.country = country
        it.language = language
        it.lastName = lastName
        it.company = company?.toLocalModel()
        it.phoneNumber = phoneNumber
        it.phoneNumberVerification = phoneNumberVerification?.toLocalModel()
    }
}

/**
 * The receiver is the data-model Device, spelled out in full, and the result is the imported local
 * Device.
 */
fun com.pelriria.android.core.data.model.Device.toLocalModel(): Device {
    return Device().also {
        it.operatingSystem = operatingSystem
        it.token = token
    }
}

fun PhoneNumberVerification.toLocalModel(): com.pelriria.android.core.data.api.local.model.PhoneNumberVerification {
    return com.pelriria.android.core.data.api.local.model.PhoneNumberVerification().also {
        it.code = code
        it.master = master
        it.status = status
    }
}
