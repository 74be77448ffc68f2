/*
 * Address whose text parts are nullable while latitude and longitude are non-null.
 */
package com.pelriria.android.core.domain.model

interface IAddress {

    val street: String?

    val city: String?

    val postalCode: String?

    val country: String?
    
    val latitude: Double
    
    val longitude: Double
}
