/*
 * Describes an address whose text parts may be null but whose coordinates cannot.
 */
package com.garrelor.domain.model

interface IAddress {
    val city: String?

    val country: String?

    val latitude: Double

    val longitude: Double

    val postalCode: String?

    val street: String?
}
