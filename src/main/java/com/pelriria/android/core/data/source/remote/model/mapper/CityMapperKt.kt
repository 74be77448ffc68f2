/*
 * Maps city records and their offer-related parts from the remote model to the data model, and
 * maps cities and sponsorship back to the remote model. Each city is built field by field, and
 * each nested value is mapped only when non-null. The list variants apply the single-item mapper
 * to every element in order. Rent offers and duration limits are converted only toward the data
 * model here.
 */
@file:JvmName("CityMapperKt")

package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.source.remote.model.City
import com.pelriria.android.core.data.source.remote.model.DurationLimit
import com.pelriria.android.core.data.source.remote.model.RentOffer
import com.pelriria.android.core.data.source.remote.model.Sponsorship

fun City.toDataModel(): com.pelriria.android.core.data.model.City {
    // Here remoteId goes into the constructor, while the reverse direction creates an empty City
    // and sets remoteId as a property afterwards.
    val city = com.pelriria.android.core.data.model.City(remoteId = remoteId)
    city.address = address?.toDataModel()
    city.customerServiceAgent = customerServiceAgent?.toDataModel()
    city.name = name
    city.sponsorship = sponsorship?.toDataModel()
    city.status = status
    city.created = created
    city.modified = modified
    city.rentOffer = rentOffer?.toDataModel()
    city.operatingSystem = operatingSystem?.toDataModel()
    return city
}

/**
 * Keeps order and size, so an empty list gives an empty list.
 */
fun List<City>.toDataModel(): List<com.pelriria.android.core.data.model.City> = map(City::toDataModel)

fun com.pelriria.android.core.data.model.City.toRemoteModel(): City {
    val city = City()
    city.address = address?.toRemoteModel()
    city.customerServiceAgent = customerServiceAgent?.toRemoteModel()
    city.name = name
    city.sponsorship = sponsorship?.toRemoteModel()
    city.status = status
    city.created = created
    city.modified = modified
    city.remoteId = remoteId
    city.operatingSystem = operatingSystem?.toRemoteModel()
    return city
}

fun List<com.pelriria.android.core.data.model.City>.toRemoteModel(): List<City> =
        map(com.pelriria.android.core.data.model.City::toRemoteModel)

fun Sponsorship.toDataModel(): com.pelriria.android.core.data.model.Sponsorship {
    val sponsorship = com.pelriria.android.core.data.model.Sponsorship()
    sponsorship.fixed = fixed?.toDataModel()
    sponsorship.isEnabled = isEnabled
    sponsorship.percentage = percentage
    return sponsorship
}

fun com.pelriria.android.core.data.model.Sponsorship.toRemoteModel(): Sponsorship {
    val sponsorship = Sponsorship()
    sponsorship.fixed = fixed?.toRemoteModel()
    sponsorship.isEnabled = isEnabled
    sponsorship.percentage = percentage
    return sponsorship
}

fun RentOffer.toDataModel(): com.pelriria.android.core.data.model.RentOffer {
    val rentOffer = com.pelriria.android.core.data.model.RentOffer()
    rentOffer.description = description
    rentOffer.title = title
    // The remote dailyPrice field feeds the data model's price field, the only renamed field in
    // these mappers.
    rentOffer.price = dailyPrice?.toDataModel()
    rentOffer.picture = picture?.toDataModel()
    rentOffer.durationLimit = durationLimit?.toDataModel()
    return rentOffer
}

/**
 * Unit and value are copied as they are, with no conversion between units.
 */
fun DurationLimit.toDataModel(): com.pelriria.android.core.data.model.DurationLimit {
    val durationLimit = com.pelriria.android.core.data.model.DurationLimit()
    durationLimit.unit = unit
    durationLimit.value = value
    return durationLimit
}
