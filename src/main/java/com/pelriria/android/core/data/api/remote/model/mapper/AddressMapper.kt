/*
 * Converts addresses and coordinates between the remote API model and the data model, in both
 * directions. Each converter creates an empty target with its no-argument constructor and copies
 * the fields one by one. The address converters pass the nested location to the LatLng converters
 * below.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.Address
import com.pelriria.android.core.data.api.remote.model.LatLng
import com.pelriria.android.core.data.model.Address as AddressDataModel
import com.pelriria.android.core.data.model.LatLng as LatLngDataModel

fun Address.toDataModel(): AddressDataModel {
    val dataModel = AddressDataModel()
    dataModel.city = city
    dataModel.country = country
    dataModel.formatted = formatted
    dataModel.isTaxCodeRequired = isTaxCodeRequired
    dataModel.taxCode = taxCode

    dataModel.latitude = latitude
    dataModel.longitude = longitude
    // A null location stays null rather than becoming an empty LatLng; otherwise the nested
    // coordinates are converted with the LatLng toDataModel below.
    dataModel.location = location?.toDataModel()
    dataModel.name = name
    dataModel.postalCode = postalCode
    dataModel.street = street

    return dataModel
}

fun AddressDataModel.toRemoteModel(): Address {
    val remoteModel = Address()
    remoteModel.city = city
    remoteModel.country = country
    remoteModel.formatted = formatted
    remoteModel.isTaxCodeRequired = isTaxCodeRequired
    remoteModel.taxCode = taxCode

    remoteModel.latitude = latitude
    remoteModel.longitude = longitude
    // Mirrors the conversion above: a null location stays null.
    remoteModel.location = location?.toRemoteModel()
    remoteModel.name = name
    remoteModel.postalCode = postalCode
    remoteModel.street = street

    return remoteModel
}

fun LatLng.toDataModel(): LatLngDataModel {
    val dataModel = LatLngDataModel()
    dataModel.latitude = latitude
    dataModel.longitude = longitude
    return dataModel
}

fun LatLngDataModel.toRemoteModel(): LatLng {
    val remoteModel = LatLng()
    remoteModel.latitude = latitude
    remoteModel.longitude = longitude
    return remoteModel
}
