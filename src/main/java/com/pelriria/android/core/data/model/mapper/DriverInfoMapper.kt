/*
 * Maps the nested driver-info part between domain and data models, together with the Paper and
 * Media helpers that the identity mapper also relies on. Papers hold recto and verso images, and
 * each image goes through the Media conversions. Both Paper conversions catch any exception and
 * return null, so a document that fails to convert disappears instead of aborting the whole
 * mapping.
 */
package com.pelriria.android.core.data.model.mapper

import com.garrelor.domain.model.DriverInfoStatus
import com.garrelor.domain.model.Media
import com.garrelor.domain.model.Paper
import com.pelriria.android.core.data.model.DriverInfo

/**
 * Sets only driver-info fields, so user fields are left to the constructor's handling; the selfie
 * is stored as picture and the status as its raw value.
 */
fun com.garrelor.domain.model.DriverInfo.toDataModel() = DriverInfo(
    status = this.status.value,
    taxCode = this.taxCode,
    license = this.license?.toDataModel(),
    idCard = this.idCard?.toDataModel(),
    picture = this.selfie?.toDataModel(),
    barcode = this.barcode,
    proofOfAddress = this.proofOfAddress?.toDataModel(),
    insuranceStateOfInformation = this.insuranceStateOfInformation?.toDataModel(),
    origin = this.origin,
    remoteId = this.remoteId,
)

fun DriverInfo.toDomain() = com.garrelor.domain.model.DriverInfo(
    status = DriverInfoStatus.fromValue(status, isLicenseExpired()),
    taxCode = this.taxCode,
    license = this.license?.toDomain(),
    idCard = this.idCard?.toDomain(),
    selfie = this.picture?.toDomainMedia(),
    barcode = this.barcode,
    proofOfAddress = this.proofOfAddress?.toDomain(),
    insuranceStateOfInformation = this.insuranceStateOfInformation?.toDomain(),
    origin = origin,
    remoteId = remoteId
)

/**
 * Serves picture, recto and verso on the way to the domain; remoteId is turned into text with
 * toString() and every other field is copied as is.
 */
internal fun com.pelriria.android.core.data.model.Media.toDomainMedia() = Media(
    remoteId = remoteId.toString(),
    name = this.name,
    slug = this.slug,
    type = this.type,
    extension = extension,
    width = this.width,
    height = this.height
)

/**
 * Any exception while building the data Paper, including one from converting recto or verso, is
 * swallowed and gives null, so the result is nullable.
 */
fun Paper.toDataModel() = try {
    com.pelriria.android.core.data.model.Paper(
        recto = this.recto?.toDataModel(),
        verso = this.verso?.toDataModel(),
        country = this.country,
        expiry = this.expiry,
        number = this.number
    )
} catch (e: Exception) {
    null
}

internal fun com.pelriria.android.core.data.model.Paper.toDomain() = try {
    Paper(
        recto = this.recto?.toDomainMedia(),
        verso = this.verso?.toDomainMedia(),
        country = this.country,
        expiry = this.expiry,
        number = this.number,
    )
} catch (e: Exception) {
    null
}

/**
 * Only remoteId goes through the constructor; the other fields are assigned afterwards inside
 * also, which returns that same instance.
 */
fun Media.toDataModel() =  com.pelriria.android.core.data.model.Media(
    remoteId = this.remoteId,
).also {
    it.name = this.name
    it.slug = this.slug
    it.type = this.type
    it.extension = this.extension
    it.width = this.width
    it.height = this.height
}
