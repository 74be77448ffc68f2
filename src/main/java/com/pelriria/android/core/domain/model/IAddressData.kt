/*
 * Holds an IAddress value: four optional text fields that default to null, plus required latitude
 * and longitude.
 */
package com.pelriria.android.core.domain.model

data class IAddressData(
    override val city: String? = null,
    override val country: String? = null,
    override val postalCode: String? = null,
    override val street: String? = null,
    override val latitude: Double,
    override val longitude: Double
) : IAddress
