/*
 * Converts driver identity records between the remote model and the data model in both directions,
 * along with the device and phone number verification records nested inside them. Each converter
 * builds a fresh target object with its no-argument constructor and then copies the fields over
 * one by one. Nested objects go through their own toDataModel or toRemoteModel extensions, and a
 * null nested value stays null rather than becoming an empty object. The list overloads run the
 * single-item converter on each element.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.source.remote.model.Device
import com.pelriria.android.core.data.source.remote.model.DriverIdentity
import com.pelriria.android.core.data.source.remote.model.PhoneNumberVerification

/**
 * The remote and data classes share a name, so the data class is written with its full package
 * name while the remote one comes from the import.
 */
fun DriverIdentity.toDataModel() = com.pelriria.android.core.data.model.DriverIdentity().also {
    it.device = device?.toDataModel()
    it.idCard = idCard?.toDataModel()
    it.license = license?.toDataModel()
    it.picture = picture?.toDataModel()
    it.status = this.status
    it.taxCode = this.taxCode
    it.address = address?.toDataModel()
    it.code = this.code
    it.email = this.email
    it.firstName = this.firstName
    it.language = this.language
    it.country = this.country
    it.lastName = this.lastName
    it.company = company?.toDataModel()
    it.phoneNumber = this.phoneNumber
    it.phoneNumberVerification = this.phoneNumberVerification?.toDataModel()
}

/**
 * Copies the same set of fields as toDataModel, so a new field added to the model has to be added
 * in both converters to survive a round trip.
 */
fun com.pelriria.android.core.data.model.DriverIdentity.toRemoteModel() = DriverIdentity().also {
    it.device = device?.toRemoteModel()
    it.idCard = idCard?.toRemoteModel()
    it.license = license?.toRemoteModel()
    it.picture = picture?.toRemoteModel()
    it.status = this.status
    it.taxCode = this.taxCode
    it.address = address?.toRemoteModel()
    it.code = this.code
    it.email = this.email
    it.firstName = this.firstName
    it.country = this.country
    it.language = this.language
    it.lastName = this.lastName
    it.company = company?.toRemoteModel()
    it.phoneNumber = this.phoneNumber
    it.phoneNumberVerification = this.phoneNumberVerification?.toRemoteModel()
}

fun Device.toDataModel() = com.pelriria.android.core.data.model.Device().also {
    it.operatingSystem = this.operatingSystem
    it.token = this.token
}

fun com.pelriria.android.core.data.model.Device.toRemoteModel() = Device().also {
    it.operatingSystem = this.operatingSystem
    it.token = this.token
}

fun PhoneNumberVerification.toDataModel() = com.pelriria.android.core.data.model.PhoneNumberVerification().also {
    it.code = this.code
    it.master = this.master
    it.status = this.status
}

fun com.pelriria.android.core.data.model.PhoneNumberVerification.toRemoteModel() = PhoneNumberVerification().also {
    it.code = this.code
    it.master = this.master
    it.status = this.status
}

/**
 * Keeps element order, and an empty list gives an empty list.
 */
fun List<com.pelriria.android.core.data.source.remote.model.DriverIdentity>.toDataModel() = map { it.toDataModel() }
fun List<com.pelriria.android.core.data.model.DriverIdentity>.toRemoteModel() = map { it.toRemoteModel() }
