/*
 * Holds a user's optional name, contact, address, language, company and device details as an
 * immutable IUser value. Every field defaults to null, so a partial user can be built.
 */
package com.pelriria.android.core.domain.model

data class IUserData(
    override val firstName: String? = null,
    override val lastName: String? = null,
    override val email: String? = null,
    override val phoneNumber: String? = null,
    override val address: Address? = null,
    override val language: String? = null,
    override val country: String? = null,
    override val code: String? = null,
    override val company: Company? = null,
    override val device: Device? = null
) : IUser
