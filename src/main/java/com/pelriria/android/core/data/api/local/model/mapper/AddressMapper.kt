/*
 * Converts addresses and coordinates between the local storage model and the data model, in both
 * directions. Each converter creates a new target and copies every field across one for one. The
 * nested location goes through the LatLng converters further down, and a null location stays null
 * on the other side.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.Address as LocalAddress
import com.pelriria.android.core.data.api.local.model.LatLng as LocalLatLng
import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.LatLng

fun LocalAddress.toDataModel() = Address().also {
    it.city = this.city
    it.country = this.country
    it.formatted = this.formatted
    it.isTaxCodeRequired = this.isTaxCodeRequired
    it.taxCode = this.taxCode
    it.latitude = this.latitude
    it.longitude = this.longitude
    // The safe call keeps a missing location null instead of building an empty LatLng.
    it.location = this.location?.toDataModel()
    it.name = this.name
    it.postalCode = this.postalCode
    it.street = this.street
}

fun Address.toLocalModel() = LocalAddress().also {
    it.city = this.city
    it.country = this.country
    it.formatted = this.formatted
    it.isTaxCodeRequired = this.isTaxCodeRequired
    it.taxCode = this.taxCode
    it.latitude = this.latitude
    it.longitude = this.longitude
    it.location = this.location?.toLocalModel()
    it.name = this.name
    it.postalCode = this.postalCode
    it.street = this.street
}

fun LocalLatLng.toDataModel() = LatLng().also {
    it.latitude = this.latitude
    it.longitude = this.longitude
}

fun LatLng.toLocalModel() = LocalLatLng().also {
    it.latitude = this.latitude
    it.longitude = this.longitude
}
