/*
 * Holds a user's profile values for the IUser interface. Every field is nullable and defaults to
 * null, so any subset can be passed by name. Equality covers all eleven values.
 */
package com.garrelor.domain.model

data class IUserData(
    override val firstName: String? = null,
    override val lastName: String? = null,
    override val email: String? = null,
    override val phoneNumber: String? = null,
    override val address: com.garrelor.domain.model.Address? = null,
    override val language: String? = null,
    override val country: String? = null,
    override val code: String? = null,
    override val company: Company? = null,
    override val device: Device? = null,
    override val parisWhitelist: Boolean? = null
) : com.garrelor.domain.model.IUser
