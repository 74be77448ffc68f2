/*
 * Parcelable driver model that fulfils IUser by forwarding every profile getter to a private
 * IUserData, while keeping status and verification fields of its own.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

// The user data is written and read through IUserDataParceler.
@Parcelize
@TypeParceler<IUserData, IUserDataParceler>()
/**
 * Only data and status are required; the other verification fields default to null.
 */
data class DriverIdentity(
    private val data: IUserData,
    val status: String,
    val taxCode: String? = null,
    val phoneNumberVerification: PhoneNumberVerification? = null,
    val licence: Paper? = null,
    val idCard: Paper? = null,
    val selfie: Media? = null
) : IUser, Model {

    // Each getter reads data on every access and passes its nulls through unchanged.
    override val firstName: String?
        get() = data.firstName

    override val language: String?
        get() = data.language

    override val company: Company?
        get() = data.company

    override val lastName: String?
        get() = data.lastName

    override val country: String?
        get() = data.country

    override val code: String?
        get() = data.code

    override val email: String?
        get() = data.email

    override val phoneNumber: String?
        get() = data.phoneNumber

    override val address: Address?
        get() = data.address

    override val device: Device?
        get() = data.device
}
