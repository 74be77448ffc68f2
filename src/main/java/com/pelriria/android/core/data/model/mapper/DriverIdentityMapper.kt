/*
 * Converts a driver's identity between the domain model and the data-layer DriverInfo in both
 * directions, plus a cash-on-demand variant. On the way to data, the user fields and the nested
 * driver-info fields are merged into one DriverInfo record. On the way back, that record is split
 * into IUserData and a nested domain DriverInfo, and the documents are rebuilt through the
 * license, card, media and paper helpers in the driver-info mapper file. The status is stored as
 * its raw value. The domain status is worked out again on each read, so it can change with license
 * expiry while the stored value stays the same.
 */
package com.pelriria.android.core.data.model.mapper

import com.garrelor.domain.model.DriverIdentity
import com.garrelor.domain.model.DriverInfoForCodModel
import com.garrelor.domain.model.DriverInfoStatus
import com.garrelor.domain.model.IUserData
import com.pelriria.android.core.data.model.DriverInfo
import com.pelriria.android.core.data.model.DriverInfoForCodDataModel

/**
 * Every driver-info field is read through driverInfo. When it is null, all of those
 * fields become null, but the user fields are still copied.
 */
fun DriverIdentity.toDataModel() = DriverInfo(
    license = this.driverInfo?.license?.toDataModel(),
    idCard = this.driverInfo?.idCard?.toDataModel(),
    picture = this.driverInfo?.selfie?.toDataModel(),
    status = this.driverInfo?.status?.value,
    taxCode = this.driverInfo?.taxCode,
    barcode = this.driverInfo?.barcode,
    firstName = this.firstName,
    lastName = this.lastName,
    email = this.email,
    phoneNumber = this.phoneNumber,
    address = this.address?.toDataModel(),
    language = this.language,
    country = this.country,
    phoneNumberVerification = this.phoneNumberVerification?.toDataModel(),
    birthDate = this.birthDate,
    remoteId = this.remoteId,
    proofOfAddress = this.driverInfo?.proofOfAddress?.toDataModel(),
    insuranceStateOfInformation = this.driverInfo?.insuranceStateOfInformation?.toDataModel(),
    origin = this.driverInfo?.origin,
)

/**
 * remoteId fills both the identity and the nested driverInfo's remoteId. The domain status
 * depends on both the stored status and isLicenseExpired().
 */
fun DriverInfo.toDomainModel() = DriverIdentity(
    remoteId = remoteId,
    data = IUserData(
        firstName = firstName,
        lastName = lastName,
        email = email,
        phoneNumber = phoneNumber,
        address = address?.toDomain(),
        language = language,
        country = country,
        company = this.company?.toDomain(),
    ),
    driverInfo = com.garrelor.domain.model.DriverInfo(
        status = DriverInfoStatus.fromValue(status, isLicenseExpired()),
        taxCode = taxCode,
        license = license?.toDomain(),
        idCard = idCard?.toDomain(),
        selfie = picture?.toDomainMedia(),
        barcode = barcode,
        proofOfAddress = proofOfAddress?.toDomain(),
        insuranceStateOfInformation = insuranceStateOfInformation?.toDomain(),
        origin = origin,
        remoteId = remoteId
    ),
    phoneNumberVerification = phoneNumberVerification?.toDomain(),
    birthDate = birthDate
)

/**
 * Copies only proof of address and insurance state, each null when its source is null. Origin is
 * always set to a fixed constant rather than taken from the model.
 */
fun DriverInfoForCodModel.toDataModel() = DriverInfoForCodDataModel(
    proofOfAddress = proofOfAddress?.toDataModel(),
    insuranceStateOfInformation = insuranceStateOfInformation?.toDataModel(),
    origin = "free2move-car-on-demand"
)
