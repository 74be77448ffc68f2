/*
 * Converts countries and their phone formatting rules between the local storage model and the
 * data-layer model. Each mapper builds a new target inside also and copies fields one by one.
 * Phone and flags are delegated to their own mappers. The list overloads apply the single-country
 * mapper to each element.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.Country
import com.pelriria.android.core.data.api.local.model.CountryPhone

fun Country.toDataModel(): com.pelriria.android.core.data.model.Country
    = com.pelriria.android.core.data.model.Country(remoteId = remoteId)
        .also {
            it.cca2 = cca2
            it.cca3 = cca3
            it.currency = currency
            it.enabled = enabled
            it.languages = languages
            it.name = name
            it.phone = phone?.toDataModel()
            it.phoneNumber = phoneNumber
            // flags are only replaced when the source has some
            flags?.toDataModel()?.let { list -> it.flags = ArrayList(list) }
            it.created = created
            it.modified = modified
        }

fun com.pelriria.android.core.data.model.Country.toLocalModel(): Country
    = Country().also {
    it.cca2 = cca2
    it.cca3 = cca3
    it.currency = currency
    it.enabled = enabled
    it.languages = languages
    it.name = name
    it.phone = phone?.toLocalModel()
    it.phoneNumber = phoneNumber
    // As in the other direction, a null flags list leaves the new country's default flags
    // untouched; a non-null result is wrapped in a new ArrayList, so the target holds its own list
    // instance.
    flags?.toLocalModel()?.let { list -> it.flags = ArrayList(list) }
    it.created = created
    it.modified = modified
    // remoteId is set last here as a property, whereas toDataModel passes it through the
    // constructor.
    it.remoteId = remoteId
}

fun CountryPhone.toDataModel(): com.pelriria.android.core.data.model.CountryPhone
    = com.pelriria.android.core.data.model.CountryPhone().also {
    it.code = code
    it.mask = mask
}

fun com.pelriria.android.core.data.model.CountryPhone.toLocalModel(): CountryPhone
    = CountryPhone().also {
    it.code = code
    it.mask = mask
}

fun List<Country>.toDataModel(): List<com.pelriria.android.core.data.model.Country>
    = map { it.toDataModel() }

fun List<com.pelriria.android.core.data.model.Country>.toLocalModel(): List<Country>
    = map { it.toLocalModel() }
