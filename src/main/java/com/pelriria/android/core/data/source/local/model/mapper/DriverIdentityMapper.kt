/*
 * Converts driver identity records between the local storage model and the data model, in both
 * directions, field by field. Each converter creates an empty destination object and fills it
 * inside an also block. Plain values are copied as they are, and nested objects are converted by
 * their own toDataModel or toLocalModel extensions. The device and phone number verification
 * converters used for nested fields are defined here, and the list converters apply the
 * single-item converters to each element.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.model.Device
import com.pelriria.android.core.data.model.DriverIdentity
import com.pelriria.android.core.data.model.PhoneNumberVerification
import com.pelriria.android.core.data.source.local.model.Device as DeviceEnt
import com.pelriria.android.core.data.source.local.model.DriverIdentity as DriverIdentityEnt
import com.pelriria.android.core.data.source.local.model.PhoneNumberVerification as PhoneNumberVerificationEnt

/**
 * Each nested conversion uses a safe call, so a null nested object on the source stays null on the
 * result; status, taxCode, code and the other plain fields are copied unchanged.
 */
fun DriverIdentityEnt.toDataModel(): DriverIdentity = DriverIdentity().also { dest ->
        dest.device = device?.toDataModel()
        dest.idCard = idCard?.toDataModel()
        dest.license = license?.toDataModel()
        dest.picture = picture?.toDataModel()
        dest.status = status
        dest.taxCode = taxCode
        dest.address = address?.toDataModel()
        dest.code = code
        dest.email = email
        dest.firstName = firstName
        dest.country = country
        dest.language = language
        dest.lastName = lastName
        dest.company = company?.toDataModel()
        dest.phoneNumber = phoneNumber
        dest.phoneNumberVerification = phoneNumberVerification?.toDataModel()
}

/**
 * This mirrors the conversion above. A field copied in only one of the two functions is lost when
 * a record makes a round trip through storage.
 */
fun DriverIdentity.toLocalModel() : DriverIdentityEnt = DriverIdentityEnt().also { dest ->
    dest.device = device?.toLocalModel()
    dest.idCard = idCard?.toLocalModel()
    dest.license = license?.toLocalModel()
    dest.picture = picture?.toLocalModel()
    dest.status = status
    dest.taxCode = taxCode
    dest.address = address?.toLocalModel()
    dest.code = code
    dest.email = email
    dest.firstName = firstName
    dest.country = country
    dest.language = language
    dest.lastName = lastName
    dest.company = company?.toLocalModel()
    dest.phoneNumber = phoneNumber
    dest.phoneNumberVerification = phoneNumberVerification?.toLocalModel()
}

/**
 * Only operatingSystem and token exist on the device, and both are copied in each direction.
 */
fun DeviceEnt.toDataModel() : Device = Device().also { dest ->
    dest.operatingSystem = operatingSystem
    dest.token = token
}
fun Device.toLocalModel() : DeviceEnt = DeviceEnt().also { dest ->
    dest.operatingSystem = operatingSystem
    dest.token = token
}

fun PhoneNumberVerificationEnt.toDataModel() : PhoneNumberVerification = PhoneNumberVerification().also { dest ->
    dest.code = code
    dest.master = master
    dest.status = status
}
fun PhoneNumberVerification.toLocalModel() : PhoneNumberVerificationEnt = PhoneNumberVerificationEnt().also { dest ->
    dest.code = code
    dest.master = master
    dest.status = status
}

/**
 * The result keeps the order and size of the input, so an empty list gives an empty list.
 */
fun List<DriverIdentityEnt>.toDataModel() = this.map { it.toDataModel() }
fun List<DriverIdentity>.toLocalModel() = this.map { it.toLocalModel() }
