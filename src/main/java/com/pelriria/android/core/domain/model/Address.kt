/*
 * Parcelable domain address that wraps address data, adds an optional name and formatted lines,
 * and forwards each location field to the wrapped data.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
@TypeParceler<IAddressData, IAddressDataParceler>
data class Address(
    private val data: IAddressData,
    val name: String? = null,
    val formatted: List<String>? = null
) : IAddress, Model {

    // Each getter reads data on every access and stores no copy.
    override val street: String?
        get() = data.street

    override val city: String?
        get() = data.city

    override val postalCode: String?
        get() = data.postalCode

    override val country: String?
        get() = data.country

    override val latitude: Double
        get() = data.latitude

    override val longitude: Double
        get() = data.longitude
}
