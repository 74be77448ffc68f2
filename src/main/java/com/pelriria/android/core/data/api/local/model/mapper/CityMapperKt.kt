/*
 * Converts cities, and the sponsorship settings inside them, between the local storage model and
 * the data model. The data City receives remoteId through its constructor, while the local City
 * gets it as a field set last. Nested address, agent and fixed values go through their own mappers
 * and stay null when absent.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.Sponsorship
import com.pelriria.android.core.data.model.City

fun com.pelriria.android.core.data.api.local.model.City.toDataModel() = City(remoteId = remoteId).also { data ->
    data.address = address?.toDataModel()
    data.customerServiceAgent = customerServiceAgent?.toDataModel()
    data.name = name
    data.sponsorship = sponsorship?.toDataModel()
    data.status = status
    data.created = created
    data.modified = modified
}

fun City.toLocalModel() = com.pelriria.android.core.data.api.local.model.City().also { local ->
    local.address = address?.toLocalModel()
    local.customerServiceAgent = customerServiceAgent?.toLocalModel()
    local.name = name
    local.sponsorship = sponsorship?.toLocalModel()
    local.status = status
    local.created = created
    local.modified = modified
    local.remoteId = remoteId
}

fun Sponsorship.toDataModel() = com.pelriria.android.core.data.model.Sponsorship().also { data ->
    data.fixed = fixed?.toDataModel()
    // The labelled receiver reads isEnabled from the local Sponsorship being converted.
    data.isEnabled = this@toDataModel.isEnabled
    data.percentage = percentage
}

fun com.pelriria.android.core.data.model.Sponsorship.toLocalModel() = Sponsorship().also { local ->
    local.fixed = fixed?.toLocalModel()
    local.isEnabled = isEnabled
    local.percentage = percentage
}

fun List<com.pelriria.android.core.data.api.local.model.City>.toDataModel() = map {
    it.toDataModel()
}

fun List<City>.toLocalModel() = map {
    it.toLocalModel()
}
