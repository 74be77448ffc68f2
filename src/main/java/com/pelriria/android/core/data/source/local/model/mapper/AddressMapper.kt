/*
 * Converts addresses and their coordinates in both directions between the local storage model and
 * the data-layer model, building a new target object and copying every field across unchanged.
 * Address conversion hands its nested location to the LatLng converters at the end of the file, so
 * each Address direction relies on the matching LatLng function.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.Address

fun Address.toDataModel(): com.pelriria.android.core.data.model.Address {
    val dataAddress = com.pelriria.android.core.data.model.Address()

    dataAddress.city = city
    dataAddress.country = country
    dataAddress.formatted = formatted
    dataAddress.isTaxCodeRequired = isTaxCodeRequired
    dataAddress.taxCode = taxCode
    dataAddress.latitude = latitude
    dataAddress.longitude = longitude
    // The safe call keeps a missing location as null rather than creating an empty LatLng; the
    // flat latitude and longitude above are copied separately and are never checked against it.
    dataAddress.location = location?.toDataModel()
    dataAddress.name = name
    dataAddress.postalCode = postalCode
    dataAddress.street = street
    dataAddress.street2 = street2
    dataAddress.additionalInfo = additionalInfo

    return dataAddress
}

fun com.pelriria.android.core.data.model.Address.toLocalModel(): Address {
    val localAddress = Address()

    localAddress.city = city
    localAddress.country = country
    localAddress.formatted = formatted
    localAddress.isTaxCodeRequired = isTaxCodeRequired
    localAddress.taxCode = taxCode
    localAddress.latitude = latitude
    localAddress.longitude = longitude
    // Mirrors the data-model direction: a null location stays null here too.
    localAddress.location = location?.toLocalModel()
    localAddress.name = name
    localAddress.postalCode = postalCode
    localAddress.street = street
    localAddress.street2 = street2
    localAddress.additionalInfo = additionalInfo

    return localAddress
}

fun com.pelriria.android.core.data.source.local.model.LatLng.toDataModel(): com.pelriria.android.core.data.model.LatLng {
    val location = com.pelriria.android.core.data.model.LatLng()

    location.latitude = latitude
    location.longitude = longitude

    return location
}

fun com.pelriria.android.core.data.model.LatLng.toLocalModel(): com.pelriria.android.core.data.source.local.model.LatLng {
    val location = com.pelriria.android.core.data.source.local.model.LatLng()

    location.latitude = latitude
    location.longitude = longitude

    return location
}
