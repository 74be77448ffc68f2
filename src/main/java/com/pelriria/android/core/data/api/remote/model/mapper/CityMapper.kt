/*
 * Converts cities and sponsorships between the remote API model and the data model, in both
 * directions, field by field. Data-layer types share simple names with the imported remote ones,
 * so they are written fully qualified. Nested objects are mapped only when non-null, so a null
 * stays null.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.City
import com.pelriria.android.core.data.api.remote.model.Sponsorship

/**
 * The data model takes remoteId through its constructor; the other fields are set afterwards
 * inside also.
 */
internal fun City.toDataModel() = com.pelriria.android.core.data.model.City(
        remoteId = remoteId
).also {
    it.address = this.address?.toDataModel()
    it.customerServiceAgent = this.customerServiceAgent?.toDataModel()
    it.name = this.name
    it.sponsorship = this.sponsorship?.toDataModel()
    it.status = this.status
    it.created = this.created
    it.modified = this.modified
}

/**
 * The remote model is built empty, so remoteId has to be assigned explicitly below.
 */
internal fun com.pelriria.android.core.data.model.City.toRemoteModel() = City().also {
    it.address = this.address?.toRemoteModel()
    it.customerServiceAgent = this.customerServiceAgent?.toRemoteModel()
    it.name = this.name
    it.sponsorship = this.sponsorship?.toRemoteModel()
    it.status = this.status
    it.created = this.created
    it.modified = this.modified
    it.remoteId = this.remoteId
}

internal fun Sponsorship.toDataModel() = com.pelriria.android.core.data.model.Sponsorship().also {
    it.fixed = this.fixed?.toDataModel()
    it.isEnabled = this.isEnabled
    it.percentage = this.percentage
}

internal fun com.pelriria.android.core.data.model.Sponsorship.toRemoteModel() = Sponsorship().also {
    it.fixed = this.fixed?.toRemoteModel()
    it.isEnabled = this.isEnabled
    it.percentage = this.percentage
}

/**
 * List order is kept, and an empty list gives an empty list.
 */
internal fun List<City>.toDataModel() = map { it.toDataModel() }
internal fun List<com.pelriria.android.core.data.model.City>.toRemoteModel() = map { it.toRemoteModel() }
