/*
 * Converts city records, and the sponsorship settings they carry, between the local storage model
 * and the app data model. Address, customer service agent and sponsorship are nested values handed
 * to their own converters, and null nested values stay null. The list extensions apply the
 * single-city converter to each element in order.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.model.City as AndroidDataCity
import com.pelriria.android.core.data.model.Sponsorship as AndroidDataSponsorship
import com.pelriria.android.core.data.source.local.model.City
import com.pelriria.android.core.data.source.local.model.Sponsorship

/**
 * As with checks, remoteId goes through the data model constructor, while the local City gets it
 * as a plain field at the end of toLocalModel.
 */
fun City.toDataModel(): AndroidDataCity {
    return AndroidDataCity(
        remoteId = remoteId
    ).also { dataCity ->
        dataCity.address = this.address?.toDataModel()
        dataCity.customerServiceAgent = this.customerServiceAgent?.toDataModel()
        dataCity.name = this.name
        dataCity.sponsorship = this.sponsorship?.toDataModel()
        dataCity.status = this.status
        dataCity.created = this.created
        dataCity.modified = this.modified
    }
}

fun AndroidDataCity.toLocalModel(): City {
    return City().also { city: City ->
        city.address = this.address?.toLocalModel()
        city.customerServiceAgent = this.customerServiceAgent?.toLocalModel()
        city.name = this.name
        city.sponsorship = this.sponsorship?.toLocalModel()
        city.status = this.status
        city.created = this.created
        city.modified = this.modified
        city.remoteId = this.remoteId
    }
}

/**
 * Only fixed is nested and goes through its own converter. isEnabled and percentage are copied as
 * they are, so a disabled sponsorship keeps its stored percentage.
 */
fun Sponsorship.toDataModel(): AndroidDataSponsorship {
    return AndroidDataSponsorship().also { dataSponsorship: AndroidDataSponsorship ->
        dataSponsorship.fixed = this.fixed?.toDataModel()
        dataSponsorship.isEnabled = this.isEnabled
        dataSponsorship.percentage = this.percentage
    }
}

fun AndroidDataSponsorship.toLocalModel(): Sponsorship {
    return Sponsorship().also { sponsorship: Sponsorship ->
        sponsorship.fixed = this.fixed?.toLocalModel()
        sponsorship.isEnabled = this.isEnabled
        sponsorship.percentage = this.percentage
    }
}

// List
fun List<City>.toDataModel(): List<AndroidDataCity> {
    // Pre-sized to the input size and filled in source order. An empty list gives an empty result.
    return ArrayList<AndroidDataCity>(this.size).also { list ->
        for(mapped in this.map { it.toDataModel() }) {
            list.add(mapped)
        }
    }
}

fun List<AndroidDataCity>.toLocalModel(): List<City> {
    return ArrayList<City>(this.size).also { list ->
        for(mapped in this.map { it.toLocalModel() }) {
            list.add(mapped)
        }
    }
}
