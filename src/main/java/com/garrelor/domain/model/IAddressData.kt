package com.garrelor.domain.model

/**
 * Class that represents the information related to an address
 * @property city City used in the address
 * @property country Country of the address
 * @property postalCode Postal code of the address
 * @property street Street name of the address
 */
data class IAddressData(
    override val city: String? = null,
    override val country: String? = null,
    override val postalCode: String? = null,
    override val street: String? = null,
    override val latitude: Double,
    override val longitude: Double
) : IAddress
