/*
 * Converts addresses and coordinates between the remote and data layers, with one extension for
 * each direction. Each one builds an empty target and copies every field across. Address
 * conversion hands its nested location to the LatLng converters below, so both pairs must be
 * changed together when a field is added.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.source.remote.model.LatLng

// Remote
fun com.pelriria.android.core.data.source.remote.model.Address.toDataModel(): Address =
    Address().also {
        it.city = city
        it.country = country
        it.formatted = formatted
        it.isTaxCodeRequired = isTaxCodeRequired
        it.taxCode = taxCode
        it.latitude = latitude
        it.longitude = longitude
        // A null location stays null; otherwise it goes through LatLng.toDataModel, which yields
        // the data-layer LatLng.
        it.location = location?.let { l -> l.toDataModel() }
        it.name = name
        it.postalCode = postalCode
        it.street = street
        it.street2 = street2
        it.additionalInfo = additionalInfo
    }

// Data
fun Address.toRemoteModel(): com.pelriria.android.core.data.source.remote.model.Address =
    com.pelriria.android.core.data.source.remote.model.Address().also {
        it.city = city
        it.country = country
        it.formatted = formatted
        it.isTaxCodeRequired = isTaxCodeRequired
        it.taxCode = taxCode
        it.latitude = latitude
        it.longitude = longitude
        // Mirrors the remote path: location converts with the data-to-remote LatLng extension, and
        // null passes through unchanged.
        it.location = location?.let { l -> l.toRemoteModel() }
        it.name = name
        it.postalCode = postalCode
        it.street = street
        it.street2 = street2
        it.additionalInfo = additionalInfo
    }

// Remote
fun LatLng.toDataModel(): com.pelriria.android.core.data.model.LatLng =
    com.pelriria.android.core.data.model.LatLng().also {
        it.latitude = latitude
        it.longitude = longitude
    }

// Data
fun com.pelriria.android.core.data.model.LatLng.toRemoteModel(): LatLng =
    LatLng().also {
        it.latitude = latitude
        it.longitude = longitude
    }
