package com.pelriria.android.core.data.model.mapper

import com.garrelor.domain.model.DriverIdentity
import com.garrelor.domain.model.DriverInfoForCodModel
import com.garrelor.domain.model.DriverInfoStatus
import com.garrelor.domain.model.IUserData
import com.pelriria.android.core.data.model.DriverInfo
import com.pelriria.android.core.data.model.DriverInfoForCodDataModel

/**
 * Every driver-info field is read through readDriverInfo(). When it returns null, all of those
 * fields become null, but the user fields are still copied.
 */
fun DriverIdentity.toDataModel() = DriverInfo(
    license = this.readDriverInfo()?.licenseValue?.toDataModel(),
    idCard = this.readDriverInfo()?.idCardValue?.toDataModel(),
    picture = this.readDriverInfo()?.selfieValue?.toDataModel(),
    status = this.readDriverInfo()?.statusValue?.value,
    taxCode = this.readDriverInfo()?.taxCodeValue,
    barcode = this.readDriverInfo()?.barcodeValue,
    firstName = this.firstName,
    lastName = this.lastName,
    email = this.email,
    phoneNumber = this.phoneNumber,
    address = this.address?.toDataModel(),
    language = this.language,
    country = this.country,
    phoneNumberVerification = this.readPhoneNumberVerification()?.toDataModel(),
    birthDate = this.readBirthDate(),
    remoteId = this.remoteId,
    proofOfAddress = this.readDriverInfo()?.proofOfAddressValue?.toDataModel(),
    insuranceStateOfInformation = this.readDriverInfo()?.insuranceStateOfInformationValue?.toDataModel(),
    origin = this.readDriverInfo()?.originValue,
)

/**
 * remoteId fills both the identity and the nested driverInfo's remoteIdValue. The domain status
 * depends on both the stored status and isLicenseExpired().
 */
fun DriverInfo.toDomainModel() = DriverIdentity(
    remoteId = remoteId,
    userData = IUserData(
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
        insuranceStateOfInformationValue = insuranceStateOfInformation?.toDomain(),
        originValue = origin,
        remoteIdValue = remoteId
    ),
    phoneNumberVerification = phoneNumberVerification?.toDomain(),
    birthDate = birthDate
)

/**
 * origin is always this fixed literal. Nothing from the source model affects it.
 */
fun DriverInfoForCodModel.toDataModel() = DriverInfoForCodDataModel(
    proofOfAddress = proofOfAddressValue?.toDataModel(),
    stateOfInformationValue = proofOfAddressValue?.toDataModel(),
    origin = "free2move-car-on-demand"
)
