/*
 * Converts countries and their phone settings between the local storage model and the data-layer
 * model, one direction per function. The list overloads convert element by element. Scalar fields
 * are assigned directly, phone goes through the CountryPhone mappers below, and flags go through a
 * Media list mapper.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.Country
import com.pelriria.android.core.data.source.local.model.CountryPhone
import com.pelriria.android.core.data.source.local.model.Media

import java.util.ArrayList

/**
 * Here remoteId is passed to the data-model constructor, while the reverse direction sets it as a
 * property after construction.
 */
internal fun Country.toDataModel() =
    com.pelriria.android.core.data.model.Country(remoteId = remoteId).also {
        it.cca2 = this.cca2
        it.cca3 = this.cca3
        it.currency = this.currency
        it.enabled = this.enabled
        it.languages = this.languages
        it.name = this.name
        it.phone = this.phone?.toDataModel()
        it.phoneNumber = this.phoneNumber
        // The converted flags go into a new ArrayList, so the target holds a mutable list of its
        // own. When flags is null, the let block is skipped and the target keeps whatever flags it
        // was constructed with.
        this.flags?.toDataModel()?.let { flags ->
            val copy = ArrayList<com.pelriria.android.core.data.model.Media>()
            copy.addAll(flags)
            it.flags = copy
        }
        it.created = this.created
        it.modified = this.modified
    }

internal fun com.pelriria.android.core.data.model.Country.toLocalModel() = Country().also {
    it.cca2 = this.cca2
    it.cca3 = this.cca3
    it.currency = this.currency
    it.enabled = this.enabled
    it.languages = this.languages
    it.name = this.name
    it.phone = this.phone?.toLocalModel()
    it.phoneNumber = this.phoneNumber
    this.flags?.toLocalModel()?.let { flags ->
        val copy = ArrayList<Media>()
        copy.addAll(flags)
        it.flags = copy
    }
    it.created = this.created
    it.modified = this.modified
    it.remoteId = this.remoteId
}

internal fun CountryPhone.toDataModel() =
    com.pelriria.android.core.data.model.CountryPhone().also {
        it.code = this.code
        it.mask = this.mask
    }

internal fun com.pelriria.android.core.data.model.CountryPhone.toLocalModel() =
    CountryPhone().also {
        it.code = this.code
        it.mask = this.mask
    }

internal fun List<Country>.toDataModel(): List<com.pelriria.android.core.data.model.Country> =
    this.map { it.toDataModel() }

internal fun List<com.pelriria.android.core.data.model.Country>.toLocalModel(): List<Country> =
    this.map { it.toLocalModel() }
