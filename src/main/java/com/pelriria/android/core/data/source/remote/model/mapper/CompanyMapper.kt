/*
 * Converts a company between its remote and data forms in both directions. Each call builds a new
 * object and copies every field as-is, except the address, which goes through its own mapper.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.source.remote.model.Company

fun Company.toDataModel(): com.pelriria.android.core.data.model.Company {
    val model = com.pelriria.android.core.data.model.Company()
    model.additionalData = additionalData
    // A null address stays null rather than being mapped.
    model.address = address?.toDataModel()
    model.email = email
    model.name = name
    model.registration = registration
    model.vat = vat
    model.vatNumber = vatNumber
    return model
}

fun com.pelriria.android.core.data.model.Company.toRemoteModel(): Company {
    val model = Company()
    model.additionalData = additionalData
    model.address = address?.toRemoteModel()
    model.email = email
    model.name = name
    model.registration = registration
    model.vat = vat
    model.vatNumber = vatNumber
    return model
}
