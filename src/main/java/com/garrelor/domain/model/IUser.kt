/*
 * A read-only user profile where every field is nullable, including the address, company and
 * device objects.
 */
package com.garrelor.domain.model

interface IUser {
    val address: Address?

    val code: String?

    val company: Company?

    val country: String?

    val device: Device?

    val email: String?

    val firstName: String?

    val language: String?

    val lastName: String?

    val parisWhitelist: Boolean?

    val phoneNumber: String?
}
