/*
 * Exposes IAddressData's street, city, postal code, country and coordinates through IAddress by
 * forwarding each getter, and adds its own optional name and formatted lines.
 */
package com.garrelor.domain.model

/**
 * As a data-class property, the private data still counts in equals, hashCode, toString and copy.
 */
data class Address(private val data: IAddressData, val name: String? = null, val formatted: List<String>? = null) :
	IAddress, Model {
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
