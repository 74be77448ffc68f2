/*
 * Converts driver identities between the remote API model and the data-layer model, together with
 * the device and phone-number-verification objects they contain. Each converter creates an empty
 * target and assigns its fields one at a time inside also; plain values are copied as they are,
 * and nested parts are handed to the converter defined for their own type. The list versions apply
 * the single-item converter to each element.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.Device
import com.pelriria.android.core.data.api.remote.model.DriverIdentity
import com.pelriria.android.core.data.api.remote.model.PhoneNumberVerification
import com.pelriria.android.core.data.model.Device as DeviceImpl
import com.pelriria.android.core.data.model.DriverIdentity as DriverIdentityImpl
import com.pelriria.android.core.data.model.PhoneNumberVerification as PhoneNumberVerificationImpl

fun DriverIdentity.toDataModel(): DriverIdentityImpl {
    return DriverIdentityImpl().also {
        // Every nested part uses a safe call: a null part in the source stays null in the target
        // instead of becoming an empty object.
        it.device = this.device?.toDataModel()
        it.idCard = this.idCard?.toDataModel()
        it.license = this.license?.toDataModel()
        it.picture = this.picture?.toDataModel()
        it.status = this.status
        it.taxCode = this.taxCode
        it.address = this.address?.toDataModel()
        it.code = this.code
        it.email = this.email
        it.firstName = this.firstName
        it.language = this.language
        it.country = this.country
        it.lastName = this.lastName
        it.company = this.company?.toDataModel()
        it.phoneNumber = this.phoneNumber
        it.phoneNumberVerification = this.phoneNumberVerification?.toDataModel()
    }
}

/**
 * Mirror of toDataModel: the same sixteen fields, with nested parts converted back through their
 * toRemoteModel counterparts.
 */
fun DriverIdentityImpl.toRemoteModel(): DriverIdentity {
    return DriverIdentity().also {
        it.device = this.device?.toRemoteModel()
        it.idCard = this.idCard?.toRemoteModel()
        it.license = this.license?.toRemoteModel()
        it.picture = this.picture?.toRemoteModel()
        it.status = this.status
        it.taxCode = this.taxCode
        it.address = this.address?.toRemoteModel()
        it.code = this.code
        it.email = this.email
        it.firstName = this.firstName
        it.country = this.country
        it.language = this.language
        it.lastName = this.lastName
        it.company = this.company?.toRemoteModel()
        it.phoneNumber = this.phoneNumber
        it.phoneNumberVerification = this.phoneNumberVerification?.toRemoteModel()
    }
}

/**
 * Copies operating system and token as they are; both identity converters reach this through the
 * device field.
 */
fun Device.toDataModel(): DeviceImpl {
    return DeviceImpl().also {
        it.operatingSystem = this.operatingSystem
        it.token = this.token
    }
}

fun DeviceImpl.toRemoteModel(): Device {
    return Device().also {
        it.operatingSystem = this.operatingSystem
        it.token = this.token
    }
}

/**
 * Used for the phoneNumberVerification field; code, master and status are copied unchanged.
 */
fun PhoneNumberVerification.toDataModel(): PhoneNumberVerificationImpl {
    return PhoneNumberVerificationImpl().also {
        it.code = this.code
        it.master = this.master
        it.status = this.status
    }
}

fun PhoneNumberVerificationImpl.toRemoteModel(): PhoneNumberVerification {
    return PhoneNumberVerification().also {
        it.code = this.code
        it.master = this.master
        it.status = this.status
    }
}

/**
 * Converts each identity in list order; an empty list gives an empty list.
 */
fun List<DriverIdentity>.toDataModel(): List<DriverIdentityImpl> = map { it.toDataModel() }

fun List<DriverIdentityImpl>.toRemoteModel(): List<DriverIdentity> = map { it.toRemoteModel() }
