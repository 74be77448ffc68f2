/*
 * Converts a company between the remote and data models in both directions, copying plain fields
 * directly and mapping the nested address only when present. Both types are written fully
 * qualified because they share the simple name Company.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

internal fun com.pelriria.android.core.data.api.remote.model.Company.toDataModel() = com.pelriria.android.core.data.model.Company().also {
    it.additionalData = this.additionalData
    it.address = this.address?.toDataModel()
    it.email = this.email
    it.name = this.name
    it.registration = this.registration
    it.vat = this.vat
    it.vatNumber = this.vatNumber
}

internal fun com.pelriria.android.core.data.model.Company.toRemoteModel() = com.pelriria.android.core.data.api.remote.model.Company().also {
    it.additionalData = this.additionalData
    it.address = this.address?.toRemoteModel()
    it.email = this.email
    it.name = this.name
    it.registration = this.registration
    it.vat = this.vat
    it.vatNumber = this.vatNumber
}
