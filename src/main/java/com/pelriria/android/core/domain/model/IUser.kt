/*
 * Read-only user profile in which every field is nullable, including the nested address, company
 * and device.
 */
package com.pelriria.android.core.domain.model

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

    val phoneNumber: String?
}
