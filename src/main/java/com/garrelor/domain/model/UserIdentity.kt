/*
 * Exposes profile fields through IUser by forwarding each getter to a wrapped IUserData, with an
 * optional phone number verification kept beside that data.
 */
package com.garrelor.domain.model

/**
 * data is private, yet as a constructor property it still takes part in equals, hashCode and copy.
 */
data class UserIdentity(
    private val data: IUserData,
    val phoneNumberVerification: PhoneNumberVerification? = null,
) : IUser, Model {

    /**
     * Each getter reads data on every access rather than caching a value.
     */
    override val parisWhitelist: Boolean?
        get() = data.parisWhitelist

    override val address: Address?
        get() = data.address

    override val code: String?
        get() = data.code

    override val email: String?
        get() = data.email

    override val firstName: String?
        get() = data.firstName

    override val lastName: String?
        get() = data.lastName

    override val phoneNumber: String?
        get() = data.phoneNumber

    override val language: String?
        get() = data.language

    override val country: String?
        get() = data.country

    override val company: Company?
        get() = data.company

    override val device: Device?
        get() = data.device
}
