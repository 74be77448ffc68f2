/*
 * Wraps an IUserData and passes its user fields through IUser, adding a remote id, optional driver
 * info, phone verification and birth date. The private data still takes part in the generated
 * equals, hashCode, toString and copy.
 */
package com.garrelor.domain.model

import java.util.Date

/**
 * phoneNumberVerification and birthDate default to null, so only remoteId, data and driverInfo are
 * required.
 */
data class DriverIdentity(
    override val remoteId: String,
    private val data: IUserData,
    val driverInfo: DriverInfo?,
    val phoneNumberVerification: PhoneNumberVerification? = null,
    val birthDate: Date? = null
) : IUser, UniqueModel {
    // User fields are read from the wrapped data on every access
    override val address: Address? get() = data.address
    override val code: String? get() = data.code
    override val company: Company? get() = data.company
    override val country: String? get() = data.country
    override val device: Device? get() = data.device
    override val email: String? get() = data.email
    override val firstName: String? get() = data.firstName
    override val language: String? get() = data.language
    override val lastName: String? get() = data.lastName
    /**
     * Nullable, so an unset value stays null rather than becoming false.
     */
    override val parisWhitelist: Boolean? get() = data.parisWhitelist
    override val phoneNumber: String? get() = data.phoneNumber
}
