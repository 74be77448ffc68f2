/*
 * Converts countries and their phone settings between remote and data forms, singly or as lists.
 * Each call builds a new object, and the nested phone and flag values are mapped by their own
 * mappers and left unset when null. The remote id goes into the data model's constructor in one
 * direction and is assigned as a property going back.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.source.remote.model.Country
import com.pelriria.android.core.data.source.remote.model.CountryPhone

/* ================================================================================================
 * DATA MAPPER
 * ============================================================================================== */

fun Country.toDataModel(): com.pelriria.android.core.data.model.Country {
    // remoteId is passed to the constructor, while every other field is assigned afterwards.
    val model = com.pelriria.android.core.data.model.Country(remoteId = remoteId)

    model.cca2 = cca2
    model.cca3 = cca3
    model.currency = currency
    model.enabled = enabled
    model.languages = languages
    model.name = name
    model.phone = phone?.toDataModel()
    model.phoneNumber = phoneNumber
    // Flags are only replaced when the source provides them
    flags?.toDataModel()?.let { model.flags = ArrayList(it) }
    model.created = created
    model.modified = modified

    return model
}

fun com.pelriria.android.core.data.model.Country.toRemoteModel(): Country {
    val model = Country()

    model.cca2 = cca2
    model.cca3 = cca3
    model.currency = currency
    model.enabled = enabled
    model.languages = languages
    model.name = name
    model.phone = phone?.toRemoteModel()
    model.phoneNumber = phoneNumber
    // Flags are set only when present, as a fresh ArrayList copy of the mapped list, so a null
    // source leaves the new Country's initial flags untouched.
    flags?.toRemoteModel()?.let { model.setFlags(ArrayList(it)) }
    model.created = created
    model.modified = modified
    model.remoteId = remoteId

    return model
}

/**
 * Copies the phone code and mask unchanged.
 */
fun CountryPhone.toDataModel(): com.pelriria.android.core.data.model.CountryPhone {
    val model = com.pelriria.android.core.data.model.CountryPhone()

    model.code = code
    model.mask = mask

    return model
}

fun com.pelriria.android.core.data.model.CountryPhone.toRemoteModel(): CountryPhone {
    val model = CountryPhone()

    model.code = code
    model.mask = mask

    return model
}

fun List<Country>.toDataModel(): List<com.pelriria.android.core.data.model.Country> {
    val models = arrayListOf<com.pelriria.android.core.data.model.Country>()

    forEach {
        models.add(it.toDataModel())
    }

    return models
}

fun List<com.pelriria.android.core.data.model.Country>.toRemoteModel(): List<Country> {
    val models = arrayListOf<Country>()

    // Element order is kept, and an empty list maps to an empty list.
    forEach {
        models.add(it.toRemoteModel())
    }

    return models
}
