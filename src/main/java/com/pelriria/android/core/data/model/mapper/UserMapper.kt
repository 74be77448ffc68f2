/*
 * Converts user records between the data-layer models and the domain models in both directions,
 * mapping nested address, company and phone-verification objects with the other extension
 * functions in this file. Addresses are where the two sides differ most: the data side keeps
 * nullable coordinates, the domain side stores -1.0 instead, and the reverse mapping rebuilds a
 * LatLng only when both coordinates are real.
 */
package com.pelriria.android.core.data.model.mapper

import com.garrelor.domain.model.IAddressData
import com.garrelor.domain.model.IUserData
import com.garrelor.domain.model.PhoneNumberVerification
import com.garrelor.domain.model.User
import com.garrelor.domain.model.UserIdentity
import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.Company
import com.pelriria.android.core.data.model.LatLng

/**
 * Nested objects are mapped only when present, so a null address, company or verification stays
 * null.
 */
fun UserIdentity.toDataModel(): com.pelriria.android.core.data.model.UserIdentity =
        com.pelriria.android.core.data.model.UserIdentity(
                firstName,
                lastName,
                email,
                phoneNumber,
                address?.toDataModel(),
                language,
                country,
                code,
                company?.toDataModel(),
                phoneNumberVerification?.toDataModel()
        )

/**
 * Delegates to fromAccountManagerToDomain, so the returned user carries the given token but no
 * phone-number verification.
 */
fun com.pelriria.android.core.data.model.User.toDomain(token: String): User =
        fromAccountManagerToDomain(
                token
        )

/**
 * A missing name or email becomes an empty string, so the domain company has non-null text fields.
 */
fun Company.toDomain(): com.garrelor.domain.model.Company =
        com.garrelor.domain.model.Company(
                this.name.orEmpty(),
                this.email.orEmpty(),
                this.address?.toDomain()
        )

/**
 * For example, latitude 48.8 with longitude -1.0 gives a null location, while the raw latitude and
 * longitude are still copied, so -1.0 reaches the data model unchanged.
 */
fun com.garrelor.domain.model.Address.toDataModel(): Address =
        Address(
                name,
                city,
                country,
                postalCode,
                street,
                location = if (latitude != -1.0 && longitude != -1.0)
                    LatLng(
                            latitude,
                            longitude
                    )
                else
                    null,
                latitude = latitude,
                longitude = longitude,
                formatted = formatted
        )

/**
 * The phone-verification slot of IUserData and the last arguments of UserIdentity and User are
 * passed as null, so none of that data survives this conversion.
 */
fun com.pelriria.android.core.data.model.User.fromAccountManagerToDomain(token: String): User {
    return User(
            token,
            UserIdentity(
                    IUserData(
                            firstName,
                            lastName,
                            email,
                            phoneNumber,
                            address?.toDomain(),
                            language,
                            country,
                            code,
                            company?.toDomain(),
                            null
                    ),
                    null
            ),
            null
    )
}

fun Address.toDomain(): com.garrelor.domain.model.Address =
        com.garrelor.domain.model.Address(
                IAddressData(
                        city = this.city,
                        country = this.country,
                        postalCode = this.postalCode,
                        street = this.street,
                        // -1.0 marks a missing coordinate
                        latitude = this.latitude ?: -1.0,
                        longitude = this.longitude ?: -1.0,
                ),
                name = this.name,
                formatted = this.formatted,
        )

/**
 * Unlike fromAccountManagerToDomain, this keeps parisWhitelist and the phone verification, mapping
 * the latter only when present.
 */
fun com.pelriria.android.core.data.model.UserIdentity.toDomain(): UserIdentity =
        UserIdentity(
                IUserData(
                        firstName = this.firstName,
                        lastName = this.lastName,
                        email = this.email,
                        phoneNumber = this.phoneNumber,
                        address = this.address?.toDomain(),
                        language = this.language,
                        country = this.country,
                        code = this.code,
                        company = this.company?.toDomain(),
                        null,
                        parisWhitelist,
                ),
                phoneNumberVerification?.toDomain()
        )

/**
 * Each null field becomes an empty string, and the reverse mapping below copies strings back as
 * they are, so a round trip turns null into an empty string.
 */
fun com.pelriria.android.core.data.model.PhoneNumberVerification.toDomain(): com.garrelor.domain.model.PhoneNumberVerification =
        com.garrelor.domain.model.PhoneNumberVerification(
                status ?: "",
                master ?: "",
                code ?: "",
        )

fun PhoneNumberVerification.toDataModel(): com.pelriria.android.core.data.model.PhoneNumberVerification =
        com.pelriria.android.core.data.model.PhoneNumberVerification(status, master, code)

/**
 * Private helper used by UserIdentity.toDataModel.
 */
private fun com.garrelor.domain.model.Company.toDataModel(): Company =
        Company(
                email = email,
                address = address?.toDataModel(),
                name = name
        )
