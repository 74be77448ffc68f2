/*
 * Holds an optional postal code, country and city as one value object.
 */
package com.garrelor.analytics.old.model

data class AddressAnalytics(
    val postalCode: String?,
    val country: String?,
    val city: String?
)
