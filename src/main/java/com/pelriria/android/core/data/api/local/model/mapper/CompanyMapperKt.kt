/*
 * Converts companies between the local storage model and the data model in both directions. Each
 * field is copied directly except the address, which goes through its own mapper.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.model.Company

/**
 * Unlike Check and City, Company has no remoteId to carry across.
 */
fun com.pelriria.android.core.data.api.local.model.Company.toDataModel() = Company().also { data ->
    data.additionalData = additionalData
    data.address = address?.toDataModel()
    data.email = email
    data.name = name
    data.registration = registration
    data.vat = vat
    data.vatNumber = vatNumber
}

fun Company.toLocalModel() = com.pelriria.android.core.data.api.local.model.Company().also { local ->
    local.additionalData = additionalData
    local.address = address?.toLocalModel()
    local.email = email
    local.name = name
    local.registration = registration
    local.vat = vat
    local.vatNumber = vatNumber
}
